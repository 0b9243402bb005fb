/*
 * Shows the baby shopping list: each time the view is created, a new CardsView is filled with the
 * cards CardParser loads from "shopping/baby" and becomes the fragment's root view.
 */
package com.midabex.pregnancy.ui.tools.carddetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.midabex.pregnancy.ui.weeks.cards.CardParser;
import com.midabex.pregnancy.ui.weeks.cards.CardsView;

import java.util.HashMap;

public final class ShoppingBabyFragment extends Fragment {
   private HashMap viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Context context = this.l();
      CardsView cardsView = new CardsView(context, null);
      CardParser cardParser = new CardParser();
      context = this.l();
      // The cards are reloaded on every view creation, and the fragment keeps no reference to the
      // view or the cards afterwards.
      cardsView.setCards(cardParser.loadCards(context, "shopping/baby"), false);
      return cardsView;
   }

   public void clearCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void f() {
      super.f();
      this.clearCache();
   }
}
