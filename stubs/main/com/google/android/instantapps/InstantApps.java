package com.google.android.instantapps;

// Stand-in for Google's Instant Apps client (com.google.android.instantapps:instantapps, a
// dependency of Stripe's payments-core that Maven Central does not serve here). Stripe's
// StripePaymentController asks it whether the app runs as an instant app; the platform answers.

import android.content.Context;

public final class InstantApps {
    private InstantApps() {}

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
