package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

/**
 * Wraps a single data object, unlike getFixtures_model, which holds a list. getData is null until
 * set.
 */
public class Data_Model {
    private fixture_modal data;

    public fixture_modal getData() {
        return data;
    }

    public void setData(fixture_modal data) {
        this.data = data;
    }
}
