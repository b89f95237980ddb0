// Stand-in for Fabric: crash reporting is an outside service, not rebuilt here, so with() starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
