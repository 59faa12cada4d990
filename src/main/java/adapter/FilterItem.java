package adapter;

import effect.FilterEffect;

/**
 * One entry of the filter list: its name and the filter it applies.
 */
public class FilterItem {
    private final String name;
    private final FilterEffect effect;

    public FilterItem(String name, FilterEffect effect) {
        this.name = name;
        this.effect = effect;
    }

    public String getName() {
        return name;
    }

    public FilterEffect getEffect() {
        return effect;
    }
}
