/*
 * Zero-argument callback whose behavior is chosen by mode. Mode 0 treats target as a
 * DescriptorImpl and returns the value computed from it and its parameters. Any other mode sets
 * the target MutableState to false and returns Unit.
 */
package app.types;

import kotlin.Unit;

import descriptors.DescriptorUtils;

import functions.ClickHandler;

import runtime.MutableState;

public final class ConstantProvider implements ClickHandler {
    public final int mode;
    public final Object target;

    public ConstantProvider(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                DescriptorImpl descriptor = (DescriptorImpl) this.target;
                // Casting target fails if the mode and the target type passed to the constructor
                // do not match.
                return DescriptorUtils.compute(descriptor, descriptor.parameters);
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
