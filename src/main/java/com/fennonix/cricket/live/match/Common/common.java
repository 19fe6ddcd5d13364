/*
 * Every field is a public, static and mutable value, starting as an empty string or zero, so code
 * that reads one before any code writes it gets that default and each write replaces the value
 * process-wide. The fields are grouped as player, next player, bowler, partnership and
 * fall-of-wicket, and match and team values. Two helpers turn date text from two input layouts
 * into the same "dd MMM yyyy" form and return null when the text cannot be parsed.
 */
package com.fennonix.cricket.live.match.Common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class common {

    /**
     * Values of several records share one set of fields, so a later write overwrites the one
     * before it.
     */
    public  static  String countryLogo = "", namePlayer = "";
    public static String imageUrl = "",seriesName = "";
    // for NextPlayer show..................................
    public static String nextPlayerName = "";
    public static String linearNextPlayer = "";
    public static String nextPlayerImage = "";
    public static String nextPlayerTeam = "";
    // for Bowler Details ...........................................
    public static String bowlername = "";
    public static String bowlerPic = "";
    public static String bowlerovers = "";
    public static String bowlerruns = "";
    public static String bowlerwicket = "";
    public static String bowlerecon = "";

    // FOR FOw and Last Wicket
    public static String linearPartnership = "";
    public static String fowOfOrderDismiss = "";
    public static String partnerfirstlogo = "";
    public static String partnerfirstruns = "";
    public static String partnerfirstOver = "";
    public static String partnerfirstSR = "";
    public static String fowOfOrderPartnerShip = "";
    public static String partnersecondlogo = "";
    public static String partnersecondruns = "";
    public static String partnersecondOvers = "";
    public static String partnersecondSR = "";
    public static String fowOfOrderNext = "";

    //for Player Detail .............................................................................
    public static String PlayerId = "";
    public static String PlayerId2 = "";
    public static String PlayerName = "";
    public static String PlayerLogo= "";
    public static String PlayerBio= "";
    public static String PlayerBat= "";
    public static String PlayerBowl= "";
    public static String PlayerType= "";
    public static String PlayerHeight= "";
    public static String PlayerImage = "";
    /**
     * Unlike the other statistics, which are kept as text, these two totals are ints that start at
     * zero.
     */
    public static int totalRuns = 0,totalWicket = 0;
    public static String howOut = "";
    public static String Playername = "";
    public static String type = "";
    public static String runs = "";
    public static String balls = "";
    public static String fours = "";
    public static String sixes = "";
    public static String strikeRate = "";

    /**
     * Series, match and team ids are held as strings, so they are used as text and never checked
     * as numbers here.
     */
    public static String Sid = "";
    public static String Mid = "";
    public static String Awayid = "";
    public static String Homeid = "";
    public static String HomeTeam = "";
    public static String AwayTeam = "";
    public static String playerType = "";
    public static  String partnerfirst = "", gender = "";
    public static String partnersecond = "";
    public static String teamId = "";
    public static String teamName = "";

    /**
     * Turns "2021-03-05T14:30:00Z" into "05 Mar 2021". The time is read as UTC, as the 'Z' says,
     * and the date is that of the device's default time zone. Only ParseException is caught, and
     * unparseable text gives null.
     */
    public static String formatdate(String dateString)
    {
        // Formatters are built on each call because SimpleDateFormat keeps state while parsing and
        // is not safe to share across threads.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Output uses the default locale and time zone, so "MMM" follows the device language, and
        // with a UTC+05:30 zone "2021-03-05T23:30:00Z" gives "06 Mar 2021".
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

        Date date = null;
        try {
            date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            return null;
        }
    }
    /**
     * Turns "03/05/2021" (month first) into "05 Mar 2021"; input and output both use the default
     * time zone, so the day does not shift, and unparseable text gives null.
     */
    public static String formatdate2(String dateString)
    {
        // The parser is lenient by default, so "13/05/2021" rolls over into "05 Jan 2022" instead
        // of failing, and text after a valid date is ignored.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

        Date date = null;
        try {
            date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
