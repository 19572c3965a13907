/*
 * Wires the notifications fragment's views and tab clicks, and tears them down again. The
 * constructor looks up the recycler view and the invitation tab as required views. It then sets
 * debouncing click listeners on the invitation, all and move tabs, each forwarding the clicked
 * view to the matching fragment handler. Each tab view is kept in a field so unbind can remove its
 * listener later. unbind clears the target first, so a second call throws IllegalStateException.
 * It then nulls the fragment's two view fields and detaches all three listeners.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  private View invitationTabListener;

  private View allTabListener;

  private View moveTabListener;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    target.notificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.FragmentNotifications_notifications_recyclerview, "field 'notificationsRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.FragmentNotification_invitation_notification_tab, "field 'viewInvitationNotificationTab' and method 'onInvitationTabPressed'");
    target.viewInvitationNotificationTab = view;
    invitationTabListener = view;
    // The clicked view is passed as p0, so the handler's tab argument is the tab itself, which is
    // the view whose selected state it checks and changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitationTabPressed(p0);
      }
    });
    // The all tab is bound only for its click, so it gets no fragment field, only this local
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.FragmentNotification_all_notification_tab, "method 'onAllTabPressed'");
    allTabListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTabPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentNotification_move_notification_tab, "method 'onMoveTabPressed'");
    moveTabListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveTabPressed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsRecyclerView = null;
    target.viewInvitationNotificationTab = null;

    // Clearing each listener removes the views' references to the anonymous listeners, which in
    // turn hold the fragment.
    invitationTabListener.setOnClickListener(null);
    invitationTabListener = null;
    allTabListener.setOnClickListener(null);
    allTabListener = null;
    moveTabListener.setOnClickListener(null);
    moveTabListener = null;
  }
}
