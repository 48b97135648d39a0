// Stand-in for a message builder: A is the message being built, a() returns it.
package com.google.protobuf;

public class v_2 {
    public final Object A;

    public v_2(Object message) {
        this.A = message;
    }

    /** Makes A safe to change; nothing to copy here. */
    public void c() {
    }

    public Object a() {
        return A;
    }
}
