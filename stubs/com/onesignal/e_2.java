// Stand-in for OneSignal's shrunk logger / preferences / API-client group (not served): the push SDK's handle.
package com.onesignal;

public class e_2 {
}
