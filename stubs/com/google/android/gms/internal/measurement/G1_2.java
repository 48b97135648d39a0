// Stand-in for the analytics SDK's upload payload type.
package com.google.android.gms.internal.measurement;

public class G1_2 {
}
