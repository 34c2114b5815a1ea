// Stands in for the shrunk name of a coroutine result that can be awaited (kotlinx.coroutines' Deferred).
package awaitsource

interface Awaitable
