/*
 * Shows the Test team rankings. Creating the view binds the header and list views and queues a
 * single GET request. Its response puts the rank-1 team's matches, points, rating, name and logo
 * in the header and lists every team ranked above 1 below it. The request's gender and top values
 * are read from common's static fields, while mode=test selects the format. Parse or network
 * failures are logged, and the spinner is hidden, with no message shown. The queue created in
 * onCreateView is stopped in onDestroyView.
 */
package com.fennonix.cricket.live.match.Ranking.Fragments_teamcricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fennonix.cricket.live.match.Ranking.RankingCricket.Adapter_Ranking.Team_ranking_adapter;
import com.fennonix.cricket.live.match.Ranking.RankingCricket.Adapter_Ranking.Team_ranking_model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Test_ranking_team extends Fragment {
    List<Team_ranking_model>  list;
    Team_ranking_adapter adapter;
    private RequestQueue requestQueue;
    private RecyclerView teamRecycler;
    private String gender;
    private String matchType;
    private String type;
    private ProgressBar progressBar;
    private TextView tvTeamName, tvMatches, tvPoints, tvRating;
    private ImageView teamImage;
    private String status, teamPosition, teamName, teamMatches, teamPoints, teamRating;

    /**
     * The bundle set here is empty, so gender and matchType are dropped, and the request relies on
     * common for its values.
     */
    public static Test_ranking_team newInstance(String gender, String matchType) {
        Test_ranking_team fragment = new Test_ranking_team();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Building a new queue and an empty list each time keeps a recreated view from showing
        // rows left from a previous one.
        View view = inflater.inflate(R.layout.fragment_team_ranking, container, false);
        requestQueue = Volley.newRequestQueue(view.getContext());
        teamRecycler=view.findViewById(R.id.teamRankingRecyler);
        teamRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        teamRecycler.setHasFixedSize(true);
        tvMatches=view.findViewById(R.id.teamMatches);
        tvPoints=view.findViewById(R.id.teamPoints);
        tvTeamName=view.findViewById(R.id.teamNameRanking);
        tvRating=view.findViewById(R.id.teamRating);
        teamImage=view.findViewById(R.id.teamImage);
        list=new ArrayList<>();
        progressBar=view.findViewById(R.id.progressbar);
        getRankingData();
        return view;
    }

    private void getRankingData() {

        // The only difference from the ODI and T20 requests is mode=test. Gender and top are taken
        // from common when this line runs.
        String url="http://rankings.example/cricketranking/teamrankings?gender="+common.gender+"&top="+common.type+"&mode=test";
        JsonArrayRequest arrayRequest=new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Volley delivers this callback on the main thread, so views are updated
                    // directly. An empty array never enters the loop, and the progress bar is
                    // hidden after it.
                    for(int i=0; i<response.length(); i++){
                        // A missing key or a non-object element throws here, sending control to
                        // the catch, which keeps whatever rows were bound before the failure.
                        JSONObject jsonObject=(JSONObject) response.get(i);
                        teamPosition=jsonObject.getString("rank");
                        teamMatches=jsonObject.getString("matches");
                        teamName=jsonObject.getString("team");
                        teamPoints=jsonObject.getString("points");
                        teamRating=jsonObject.getString("rating");

                        // A rank of "2" or higher becomes a list row. "1" goes to the header
                        // instead, and a rank that is not a number throws NumberFormatException
                        // into the catch.
                        if (Integer.parseInt(teamPosition)>1) {
                            list.add(new Team_ranking_model(teamPosition, teamName, teamMatches, teamPoints, teamRating));
                        }
                        // The list is rebound through a new adapter after each element, so the
                        // screen already holds the rows parsed so far when a later element fails.
                        adapter=new Team_ranking_adapter(list);
                        teamRecycler.setAdapter(adapter);
                        if (progressBar.getVisibility()==View.VISIBLE)
                            progressBar.setVisibility(View.GONE);


                        // Rank is compared as text here. The header takes the last element whose
                        // rank is exactly "1".
                        if (teamPosition.equals("1")) {
                            tvMatches.setText(teamMatches);
                            tvPoints.setText(teamPoints);
                            tvTeamName.setText(teamName);
                            tvRating.setText(teamRating);
                            // Encoding happens after the header text is set, so "Sri Lanka" is
                            // displayed with its space but its logo is requested as
                            // Sri%20Lanka.ashx.
                            if (teamName.contains(" ")) {
                                teamName = teamName.replace(" ", "%20");
                            }
                            Picasso.get().load("https://www.cricket.com.au/-/media/Logos/Teams/International/" + teamName + ".ashx").into(teamImage);
                        }
                    }
                    if (progressBar.getVisibility()==View.VISIBLE)
                        progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    if (progressBar.getVisibility()==View.VISIBLE)
                        progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error){
                // On a network or HTTP error, only the trace is logged. The header and list stay
                // as the layout defines them.
                error.printStackTrace();
                if (progressBar.getVisibility()==View.VISIBLE)
                    progressBar.setVisibility(View.GONE);
            }
        });
        requestQueue.add(arrayRequest);
    }

    @Override
    public void onDestroyView() {
        // A new queue is built with each view, so this one's threads end with its view.
        requestQueue.stop();
        super.onDestroyView();
    }
}
