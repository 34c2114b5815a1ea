package app.pelladex

/** The outcome that closes the generated bet slip: it carries nothing, so one instance serves. */
object DismissEvent : PellaDexResult()
