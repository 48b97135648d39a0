// Stand-in for an ads-SDK parcel type; MultiParcelCreator tag 5 builds it.
package parcel;

import android.os.Bundle;

public class ParcelableRecord {
    public ParcelableRecord(String f1, long f2, AdPayload f3, Bundle f4, String f5, String f6, String f7, String f8) {
    }
}
