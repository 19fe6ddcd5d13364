/*
 * Shows player rankings for mode odi. onCreateView finds the views, builds a Volley queue and
 * calls getRankingData, which sends one GET whose JSON array reply is read object by object. The
 * object with rank "1" fills the header text and photo. Objects after it go into list and are
 * shown through Player_ranking_adapter, with labels taken from counter. The progress bar is hidden
 * when a reply, a parse failure or a network error comes back, and onDestroyView stops the queue
 * built for that view.
 */
package com.fennonix.cricket.live.match.Ranking.Ranking_cricketPlayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Ranking.RankingCricket.Adapter_Ranking.Player_ranking_adapter;
import com.fennonix.cricket.live.match.Ranking.RankingCricket.Adapter_Ranking.Player_ranking_model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Odi_ranking_player extends Fragment {

    private String status;
    private String matchType;
    private String gender;
    private String type;
    private RequestQueue requestQueue ;
    private  RecyclerView playerRecycler;
    /**
     * Rows after the top player; made empty in each onCreateView and shared by reference with
     * every adapter built in onResponse.
     */
    List<Player_ranking_model> list;

    Player_ranking_adapter adapter;
    /**
     * Next row label. Only a rank "1" object resets it, to 1; as a field it keeps its value if the
     * view is rebuilt and another reply arrives.
     */
    int counter =0;
    private ProgressBar progressBar;
    private TextView tvPlayerName, tvRating, tvTeamName;
    /**
     * Values of the current array object; as fields they can be assigned from the anonymous
     * listener, which locals of getRankingData could not be.
     */
    private String playerName;
    private String rank;
    private String playerId;
    private String TeamName;
    private String PlayerRating;
    private ImageView playerImage;


    public static Odi_ranking_player newInstance(String gender, String matchType) {
        Odi_ranking_player fragment = new Odi_ranking_player();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_ranking, container, false);
            requestQueue = Volley.newRequestQueue(view.getContext());
            playerRecycler = view.findViewById(R.id.PlayerRankingRecyler);
             playerRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
             playerRecycler.setHasFixedSize(true);
             tvPlayerName = view.findViewById(R.id.playerNameRanking);
             tvTeamName = view.findViewById(R.id.teamName);
             tvRating = view.findViewById(R.id.PlayerRating);
             playerImage = view.findViewById(R.id.playerImage);
             list= new ArrayList<>();
        progressBar = view.findViewById(R.id.progressbar);
             getRankingData();

        return view;
    }

    private void getRankingData() {

        // The query is read from static fields of common at the moment the request is built; only
        // the mode value differs from the t20i and test fragments.
        String url ="http://ranking-api.example/cricketranking/playerrankings?gender="+common.gender+"&top="+common.type+"&mode=odi&val="+common.PlayerType;

        // A null body makes this a plain GET; Volley parses the reply as a JSON array and calls
        // onResponse or onErrorResponse on the main thread, so the views can be set directly.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    for (int i = 0; i < response.length(); i++){
                        // Any element that is not a JSON object makes this cast throw, which the
                        // catch below handles, ending the loop.
                        JSONObject object = (JSONObject) response.get(i);



                        // A key missing from an object leaves its field null, which shows as empty.
                        playerName = rank = playerId = TeamName = PlayerRating = null;
                        if (object.has("name")){
                            playerName = object.getString("name");
                        }
                        // If this object has no rank, rank stays null. String.valueOf then gives
                        // "null", so the header test is false instead of throwing.
                        if (object.has("rank")){
                            // getString turns a number into its text, so a rank sent as 1 still
                            // matches "1" below.
                            rank = object.getString("rank");

                        }
                        if (object.has("player_id")){
                            playerId = object.getString("player_id");

                        }
                        if (object.has("team")){
                            TeamName =object.getString("team");

                        }
                        if (object.has("rating")){
                            PlayerRating=object.getString("rating");

                        }


                        // The top-ranked player fills the header; the others go into the list
                        if (String.valueOf(rank).equals("1")) {
                            tvTeamName.setText(TeamName);
                            tvPlayerName.setText(playerName);
                            tvRating.setText(PlayerRating);
                            // Picasso loads the photo off the main thread into playerImage; a
                            // missing player_id puts the text null into the path.
                            Picasso.get()
                                  .load("https://resources.pulse.icc-cricket.com/players/130x150/"+playerId+".png")
                                    .into(playerImage);
                            counter = Integer.parseInt(rank);
                        }
                        // Rows are labelled by counter, not by the object's rank. Trace: ranks 1,
                        // 2, 3 in order give counter 1 for the header only, then rows "2" and "3".
                        // If the first object is not rank 1, counter starts at 0, so the first two
                        // objects are skipped and the third is labelled "2".
                        if (counter>1) {
                            list.add(new Player_ranking_model(playerName, TeamName,PlayerRating,String.valueOf(counter)));
                            // A new adapter over the same list is set after each row, so the last
                            // one set shows every row added.
                            adapter = new Player_ranking_adapter(list);
                            playerRecycler.setAdapter(adapter);
                           }
                        counter++;

                        // The bar is hidden on the first object, or after the loop for an
                        // empty array.
                        if (progressBar.getVisibility()==View.VISIBLE) progressBar.setVisibility(View.GONE);


                    }
                    if (progressBar.getVisibility()==View.VISIBLE) progressBar.setVisibility(View.GONE);



                }catch (Exception e){

                    // The loop stops here, but rows already added stay on screen because an
                    // adapter over them was already set.
                    if (progressBar.getVisibility()==View.VISIBLE) progressBar.setVisibility(View.GONE);

                    e.printStackTrace();


                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The header and list keep whatever they showed before; only the bar is hidden.
                error.printStackTrace();
                if (progressBar.getVisibility()==View.VISIBLE) progressBar.setVisibility(View.GONE);



            }
        });

        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        // A new queue is built with each view, so this one's threads end with its view.
        requestQueue.stop();
        super.onDestroyView();
    }
}
