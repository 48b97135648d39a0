// Stand-in for a Play services internal callback role: only a type here.
package com.google.android.gms.common.internal;

public interface e_2 {}
