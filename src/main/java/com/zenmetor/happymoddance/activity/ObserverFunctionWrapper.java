/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each changed value straight to the
 * wrapped function and ignoring its return value.
 */
package com.zenmetor.happymoddance.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Any object that is both an Observer and a FunctionAdapter is compared by delegate, so
        // two wrappers around the same function are equal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // The hash follows the delegate too, which keeps it consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
