/*
 * Registers one constant per marker kind through Constants.create when the class first
 * initializes: false, then empty, then null, then zero. Only the empty and null results are kept
 * in fields.
 */
package constants;

import values.ConstantValue;

import markers.Flags;

import registry.Constants;

public abstract class ConstantsLoader {

    public static final ConstantValue firstValue;
    public static final ConstantValue secondValue;

    static {
        Constants.create(new ConstantCallable(3));
        firstValue = Constants.create(new ConstantCallable(0));
        secondValue = Constants.create(new ConstantCallable(1));
        int flag = Flags.FLAG;
        Constants.create(new ConstantCallable(2));
    }
}
