package com.ixnerio.app.core;

import dagger.internal.Factory;

/**
 * Builds a Validator; it has no dependencies, so one shared factory instance serves.
 */
public final class Validator_Factory implements Factory<Validator> {
  private static final Validator_Factory INSTANCE = new Validator_Factory();

  @Override
  public Validator get() {
    return new Validator();
  }

  public static Validator_Factory create() {
    return INSTANCE;
  }

  public static Validator newValidator() {
    return new Validator();
  }
}
