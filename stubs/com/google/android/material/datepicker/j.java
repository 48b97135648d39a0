// Stand-in for the date picker calendar: y0 is the selector shown, S sets it.
package com.google.android.material.datepicker;

public class j {
    public int y0 = 1;

    public void S(int selector) {
        y0 = selector;
    }
}
