/*
 * Wraps a Kotlin Function1 so that it can be registered as a LiveData Observer, passing each new
 * value, null included, straight to the function. equals and hashCode are delegated to the wrapped
 * function, so adapters around the same function compare equal.
 */
package com.zenmetor.happymoddance.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Forwards LiveData changes to a Kotlin function
public final class RecommendedLiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public RecommendedLiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter whose
        // delegate equals this function; any other object is unequal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
