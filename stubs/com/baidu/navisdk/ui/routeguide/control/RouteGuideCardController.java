// Stands in for the navigation SDK's guidance card controller: the cards shown, by card id.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.ui.routeguide.mapmode.subview.RemainStallCardView;

import java.util.HashMap;
import java.util.Map;

public class RouteGuideCardController {
    private static final RouteGuideCardController INSTANCE = new RouteGuideCardController();

    private final Map<Integer, RemainStallCardView> cards = new HashMap<>();

    public static RouteGuideCardController getInstance() {
        return INSTANCE;
    }

    public synchronized void showCard(RemainStallCardView card) {
        cards.put(card.getCardId(), card);
    }

    public synchronized void hideCard(int cardId) {
        cards.remove(cardId);
    }

    public synchronized RemainStallCardView getCard(int cardId) {
        return cards.get(cardId);
    }
}
