// Stand-in for the unserved Google Play services base library (com.google.android.gms:play-services-basement):
// the status codes the stand-ins use.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 8;
    public static final int CANCELED = 16;
}
