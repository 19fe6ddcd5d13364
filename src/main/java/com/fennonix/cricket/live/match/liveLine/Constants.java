/*
 * Groups many public, mutable String fields, two JSONArray fields and one Object field, with one
 * preset request URL; it has no methods, so callers read and assign fields directly. Every field
 * except ScoreCardURL starts as null, so readers must expect null for any value not yet assigned.
 * Nothing is static, so each instance carries its own values and nothing is shared between them.
 */
package com.fennonix.cricket.live.match.liveLine;

import org.json.JSONArray;

public class Constants {


    /*
     * All urls for API
     * */
    public String OverSummary;
    /**
     * Request URL whose query string asks the live-scores endpoint to include local team, visitor
     * team, venue and scoreboard data; it is the only field given a value, and since it is neither
     * final nor static each instance can reassign its own copy.
     */
    public String ScoreCardURL = "https://cricket.sportmonks.com/api/v2.0/livescores?api_token=YOUR_API_TOKEN&include=localteam,visitorteam,venue,scoreboards";

    public String base;
    public String bowlerId;
    public String bowlr_fullname;
    public String bowlr_runs;
    public String bowlr_wicket;
    public String overs;
    public String maiden;
    public String bowlr_overs;
    public String wickets;
    public String runs;
    public String nonstr_fullname;
    public String nonstr_score;
    public String str_fullname;
    public String str_score;
    public String TW;
    public String team1_id;
    public String team1_fName;
    public String team1_sName;
    public String shortName_team1;
    public String team2_id;
    public String team2_fName;
    public String team2_sName;
    public String shortName_team2;
    public String patnership;
    public String src;
    public String batteamscore;
    public String bowlteamscore;
    public String score_team;
    public String value_squad_team2;
    public String score_team2;
    public String stTme;
    public String id;
    public String status;
    public String match;
    public String series_name;
    public String isE;
    public String balwteem_ovr;
    public String bow_ovruns;
    /**
     * Differs from OverSummary only in the case of its first letter; Java treats them as two
     * separate fields, so assigning one leaves the other unchanged.
     */
    public String overSummary;
    public String header_batingstats;
    public String ball_ing1;
    public String run_ing1;
    public String four_ing1;
    public String six_ing1;
    public String sr_ing1;
    public String img;
    public String mtch_detail_name;
    public String mnum;
    public String start_date;
    public String end_date;
    public String mchState;
    public String type;
    public String type_battingstats;
    public String start_time;
    public String match_status;
    public String matchId;
    public String matches_id;
    public String flag;
    public String img_gallery;
    public String bowler;
    public String batteamid;
    public String bowlteamid;
    public String location;
    public String count;
    public String mchDesc;
    public String team1_name_new;
    public String team2_name_new;
    public String team2_flag;
    public String batsmanId_ing1;
    public String bowler_over;
    public String relatedStoriesCount;
    public String gallery_dt;
    public String news_datapath;
    public String mnth_yr;
    public String datapath;
    public String image_caption;
    public String author_name;
    public String news_date;
    public String news_id;
    public String topic_name;
    public String vcity;
    public String vcountry;
    public String url_img_gallery;
    public String url_batingstats;
    public String image_url;
    public String ipath;
    public String iht;
    public String iwth;
    public String ximg;
    public String ximg_ipath;
    public String ximg_iht;
    /**
     * Typed as Object rather than String, so readers must check its type or cast it before use; it
     * is null until assigned.
     */
    public Object main_categories;
    public String ximg_iwth;
    public String kt;
    public String crr;
    public String rrr;
    public String outdescription_ing1;
    public String match_desc;
    public String url;
    public String hline;
    public String bowler_wicket;
    public String nonstr_ball;
    public String str_ball;
    public String T_img;
    public String T_id;
    public String T_matches;
    public String T_innings;
    public String T_runs;
    public String T_avg;
    public String T_sr;
    public String preovers;
    public String last_wicket;
    public String stricker;
    public String nonstricker;
    public String video_img;
    public String video_title;
    public String wktbat;
    public String wktbow;
    public String video_id;
    public String player_fName;
    public String album_url;
    public String player_id;
    public String player_name;


    public String toss;
    public String event;
    /**
     * Both JSONArray fields are null until assigned, so any code that iterates over them must
     * check for null first.
     */
    public JSONArray jsonArray1;
    public JSONArray jsonArray2;
    public String noball;
    public String wideball;
    public String T_name;
    public String commtxt;
    public String ballno;
    public String battingteamid;
    public String intro;
    public String name;
    public String run;
    public String sr;
    public String srs;
}
