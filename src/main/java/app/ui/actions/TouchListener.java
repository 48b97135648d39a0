/*
 * Handles touch events according to kind. Kind 0 dismisses a displayed message when a touch lands
 * outside its window. Kind 1 forwards every event to an optional handler. Any other value
 * schedules a delayed action on a popup while a press stays inside it. Only kind 0 consumes an
 * event, returning true for outside touches; every other path returns false.
 */
package app.ui.actions;

import L4.r_2;
import L4.t_2;

import V4.o_2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.zzauo;

import i2.i_2;
import o.C0_2;

public final class TouchListener implements View.OnTouchListener {
   public final int kind;
   public final Object target;

   public TouchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.kind) {
         case 0: {
            e_2 bannerTouchListener = (e_2)this.target;
            // ACTION_OUTSIDE dismisses the message
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
               t_2 callback = bannerTouchListener.G.J;
               if (callback != null) {
                  // Outside touches report UNKNOWN_DISMISS_TYPE, whereas ActionClickListener
                  // reports CLICK for the same dismissal steps.
                  r_2 reason = r_2.UNKNOWN_DISMISS_TYPE;
                  ((o_2)callback).f(reason);
               }

               g_2 display = bannerTouchListener.G;
               P4.d_2.a("Dismissing fiam");
               display.c(bannerTouchListener.E);
               display.I = null;
               display.J = null;
               return true;
            } else {
               return false;
            }
         }
         case 1: {
            zzauo touchHandler = ((i_2)this.target).G;
            if (touchHandler != null) {
               touchHandler.zzd(event);
            }

            // Returns false so the view still handles the event after it is forwarded.
            return false;
         }
      }

      int action = event.getAction();
      int x = (int)event.getX();
      int y = (int)event.getY();
      C0_2 popup = (C0_2)this.target;
      PopupWindow window = popup.Y;
      // A press at x=10 on a 200-wide showing window schedules Q after 250 ms; x=-1 or x=200 fails
      // the bounds check.
      if (action == MotionEvent.ACTION_DOWN && window != null && window.isShowing() && x >= 0 && x < popup.Y.getWidth() && y >= 0 && y < popup.Y.getHeight()) {
         popup.U.postDelayed(popup.Q, 250L);
      } else if (action == MotionEvent.ACTION_UP) {
         // Releasing removes Q if it has not yet run, so a release within 250 ms keeps it from
         // firing.
         popup.U.removeCallbacks(popup.Q);
      }

      return false;
   }
}
