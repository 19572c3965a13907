/*
 * Adapts a timer emission into a call to the fragment's onOtherPlayerJoined. The emitted Long is
 * ignored, and the fragment stays referenced until the subscription is dropped.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.randomselection;

import rx.functions.Action1;

final class PlayerJoinedAction implements Action1<Long> {
    private final RandomSelectionFragment fragment;

    private PlayerJoinedAction(RandomSelectionFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Long> create(RandomSelectionFragment fragment) {
        return new PlayerJoinedAction(fragment);
    }

    @Override
    public void call(Long aLong) {
        fragment.onOtherPlayerJoined();
    }
}
