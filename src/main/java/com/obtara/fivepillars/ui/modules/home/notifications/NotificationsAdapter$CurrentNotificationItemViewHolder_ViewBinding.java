/*
 * Connects a notification row holder's message field to the TextView with the row's message id,
 * and clears that link again. The constructor fails if the view is missing. unbind nulls the
 * target before anything else, so a second call throws instead of running twice.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class NotificationsAdapter$CurrentNotificationItemViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.CurrentNotificationItemViewHolder target;

  public NotificationsAdapter$CurrentNotificationItemViewHolder_ViewBinding(
      NotificationsAdapter.CurrentNotificationItemViewHolder target, View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.ItemNotification_message_textview, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.CurrentNotificationItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the TextView reference keeps the holder from pointing at a view that is no longer
    // bound.
    target.messageTextView = null;
  }
}
