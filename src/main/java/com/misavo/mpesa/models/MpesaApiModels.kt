package com.misavo.mpesa.models

// The other bodies of MpesaApiService. The service is bound in DI but nothing calls it (payments
// go through the Cloud Functions), so no field of these is read or written.

/** Answer of oauth/v1/generate. */
class AccessToken

/** Answer of the STK push. */
class StkPushResponse

/** Body of mpesa/stkpushquery/v1/query. */
class TransactionStatusRequest

/** Answer of the STK push query. */
class TransactionStatusResponse

/** Body of mpesa/c2b/v1/simulate. */
class C2BSimulationRequest

/** Answer of the C2B simulation. */
class C2BSimulationResponse
