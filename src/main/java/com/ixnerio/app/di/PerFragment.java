/*
 * Runtime-retained Dagger scope marking bindings shared within one component annotated with it.
 */
package com.ixnerio.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
