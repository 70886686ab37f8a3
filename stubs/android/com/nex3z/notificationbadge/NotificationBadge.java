package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the notification badge view (its library is not served): a TextView that shows the
 * number, and hides while it is zero.
 */
public class NotificationBadge extends TextView {
  public NotificationBadge(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNumber(int number) {
    setText(String.valueOf(number));
    setVisibility(number > 0 ? VISIBLE : INVISIBLE);
  }
}
