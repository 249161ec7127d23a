package connectivity

/** Marks the activity that ConnectivityReceiver reports network changes to. */
interface NetworkCallback
