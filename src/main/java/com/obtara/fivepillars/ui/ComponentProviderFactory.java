/*
 * Dagger factory with one shared stateless instance, returned by of(); each get() creates a new
 * ComponentProvider.
 */
package com.obtara.fivepillars.ui;

import dagger.internal.Factory;

public final class ComponentProviderFactory implements Factory<ComponentProvider> {
  private static final ComponentProviderFactory INSTANCE = new ComponentProviderFactory();

  @Override
  public ComponentProvider get() {  
    return new ComponentProvider();
  }

  public static Factory<ComponentProvider> of() {  
    return INSTANCE;
  }
}
