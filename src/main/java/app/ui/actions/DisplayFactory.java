/*
 * Builds a new g_2 on every get call by taking one value from each stored provider and passing
 * them in constructor order. The two timer slots are not constructor arguments; both are fixed to
 * P4.d_2.c, so each get asks that one provider twice.
 */
package app.ui.actions;

import L4.q_2;

import P4.m_2;

import android.app.Application;

import java.util.Map;

public final class DisplayFactory implements Y5.a_2 {
   public final Y5.a_2 messagingProvider;
   public final Y5.a_2 mapProvider;
   public final Y5.a_2 loaderProvider;
   public final Y5.a_2 firstTimerProvider;
   public final Y5.a_2 secondTimerProvider;
   public final Y5.a_2 windowProvider;
   public final Y5.a_2 applicationProvider;
   public final Y5.a_2 bindingProvider;
   public final Y5.a_2 animatorProvider;

   public DisplayFactory(Y5.a_2 messagingProvider, Y5.a_2 mapProvider, Y5.a_2 loaderProvider, Y5.a_2 windowProvider, Y5.a_2 applicationProvider, Y5.a_2 bindingProvider, Y5.a_2 animatorProvider) {
      final P4.e_2 timerProvider = P4.d_2.c;
      this.messagingProvider = messagingProvider;
      this.mapProvider = mapProvider;
      this.loaderProvider = loaderProvider;
      this.firstTimerProvider = timerProvider;
      // The second timer reuses the first provider, so whether both timers are the same object
      // depends on what that provider returns.
      this.secondTimerProvider = this.firstTimerProvider;
      this.windowProvider = windowProvider;
      this.applicationProvider = applicationProvider;
      this.bindingProvider = bindingProvider;
      this.animatorProvider = animatorProvider;
   }

   @Override
   public final Object get() {
      final q_2 messaging = (q_2)this.messagingProvider.get();
      final Map map = (Map)this.mapProvider.get();
      final P4.f_2 loader = (P4.f_2)this.loaderProvider.get();
      final m_2 firstTimer = (m_2)this.firstTimerProvider.get();
      final m_2 secondTimer = (m_2)this.secondTimerProvider.get();
      final P4.h_2 window = (P4.h_2)this.windowProvider.get();
      final Application application = (Application)this.applicationProvider.get();
      P4.a_2 binding = (P4.a_2)this.bindingProvider.get();
      P4.c_2 animator = (P4.c_2)this.animatorProvider.get();
      // Argument order must match g_2's constructor: messaging, map, loader, both timers, window,
      // application, binding, animator.
      return new g_2(messaging, map, loader, firstTimer, secondTimer, window, application, binding, animator);
   }
}
