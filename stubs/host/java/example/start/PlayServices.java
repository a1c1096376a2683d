// The phone has Google Play services (host part): GoogleApiAvailability answers SUCCESS, as on a phone
// with them installed (Robolectric has no Play services package). Given to a test with
// @Config(shadows = PlayServices.class).
package example.start;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class PlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
