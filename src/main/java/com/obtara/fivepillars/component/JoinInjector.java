/*
 * Declares the one method through which a JoinFragment receives injected members.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.join.JoinFragment;

public interface JoinInjector {
  void inject(JoinFragment joinFragment);
}
