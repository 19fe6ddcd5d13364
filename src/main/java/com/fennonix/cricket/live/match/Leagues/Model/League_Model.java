/*
 * Holds one league entry as the API returns it. The constructor sets every field once and only
 * getters follow, so an instance does not change after it is built. Adapter_league reads the name,
 * code, image path and included season.
 */
package com.fennonix.cricket.live.match.Leagues.Model;

/** One league entry of the API, with its included season. */
public class League_Model {
    private String resource;
    private int id;
    private int season_id;
    private int country_id;
    private String name;
    private String code;
    private String image_path;
    private String type;
    private String updated_at;
    /**
     * This is null when the season was not included, and Adapter_league checks for that before
     * reading its name.
     */
    private Season_Model season;

    /**
     * season_id and season are set independently, and nothing here checks that they agree.
     */
    public League_Model(String resource, int id, int season_id, int country_id, String name, String code,
                        String image_path, String type, String updated_at, Season_Model season) {
        this.resource = resource;
        this.id = id;
        this.season_id = season_id;
        this.country_id = country_id;
        this.name = name;
        this.code = code;
        this.image_path = image_path;
        this.type = type;
        this.updated_at = updated_at;
        this.season = season;
    }

    public String getResource() {
        return resource;
    }

    public int getId() {
        return id;
    }

    public int getSeason_id() {
        return season_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Season_Model getSeason() {
        return season;
    }
}
