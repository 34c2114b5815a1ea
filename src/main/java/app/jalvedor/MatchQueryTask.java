/*
 * Runs one database read per call and turns the Cursor rows into match entities, into strings
 * taken from the first column, or into a single count, depending on queryType. call() branches on
 * queryType. The branches lead to full-row list readers (readMatches, readMatchesAndRelease,
 * readMatchesAndReleaseAll and the shared branches of loadResults), to loadFirstMatch for
 * single-row reads, or to inline readers for a count or for first-column strings. Every path gets
 * its Cursor from ComposeModifierUtils.Y0 with repository.database and the same query object, and
 * closes it in a finally block. Whether query.release() runs right after the read or later in
 * finalize() depends only on queryType, which, like the other two fields, is final and set once in
 * the constructor.
 */
package app.jalvedor;

import android.database.Cursor;

import app.collections.TextUnits;
import app.compose.ComposeModifierUtils;

import com.misavo.tips.data.entities.AuthMatchEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.factory.i0;

/**
 * Each instance binds one query to one result shape, and the type number picks both the Cursor
 * mapping and when the query is released. Type 0 gives a list and is released in finalize. Type 1
 * gives a list. Type 2 gives the first row. Type 3 gives the first row and is released in
 * finalize. Type 4 gives an Integer. Types 5 and 8 give first-column strings. Types 6 and 7 give
 * lists. Any other value gives a list. Every type except 0 and 3 releases the query right after
 * reading.
 */
public final class MatchQueryTask implements Callable<Object> {
    /**
     * Selector read by call(), loadResults(), loadFirstMatch() and finalize(). It is not
     * range-checked: a value outside 0 to 8 is served by the default full-row branch of
     * loadResults, which releases the query after reading, and by the default branch of
     * finalize().
     */
    public final int queryType;
    /**
     * Only its database field is read in this class. That database is passed with query to Y0 on
     * each read, so one task always reads from the database it was built with.
     */
    public final AuthMatchDao repository;
    /**
     * The same object is handed to Y0 on every read path of this task and is released by release()
     * either in a finally block or in finalize(), depending on queryType. For types 0 and 3 no
     * read path releases it, so repeated call() invocations pass the very same object to Y0 each
     * time.
     */
    public final i0 query;

    /**
     * Reader for type 0. It maps every row to an AuthMatchEntity and returns them in Cursor order,
     * closing the Cursor but leaving query unreleased; finalize() releases it for this type. An
     * empty result gives an empty list, never null.
     */
    private ArrayList readMatches() {
        // Each invocation asks Y0 for a fresh Cursor. No rows are cached in the task, so calling
        // this twice reads twice.
        Cursor c = ComposeModifierUtils.Y0(this.repository.database, this.query);
        // The try begins right after the Cursor exists, so a failure in any column lookup, getter
        // or entity constructor still reaches c.close() in finally.
        try {
            // Each W result is stored once before the loop and then used as the column position
            // for the Cursor getters, so the 37 lookups are not repeated per row. The order of the
            // lookups has no effect; what matters is that each position is paired with the right
            // constructor argument below.
            int indexId = TextUnits.W("id", c);
            int indexMatch = TextUnits.W("match", c);
            int indexCompetition = TextUnits.W("competition", c);
            int indexCountry = TextUnits.W("country", c);
            int indexMatchDate = TextUnits.W("matchDate", c);
            int indexKickoffTime = TextUnits.W("kickoffTime", c);
            int indexMarkets = TextUnits.W("markets", c);
            int indexFormData = TextUnits.W("formData", c);
            int indexCollectionDate = TextUnits.W("collectionDate", c);
            int indexTipData = TextUnits.W("tipData", c);
            int indexRst = TextUnits.W("rst", c);
            int indexStatehdiff = TextUnits.W("statehdiff", c);
            int indexStateddiff = TextUnits.W("stateddiff", c);
            int indexStateadiff = TextUnits.W("stateadiff", c);
            int indexBook = TextUnits.W("book", c);
            int indexFire = TextUnits.W("fire", c);
            int indexTotalOddsCount = TextUnits.W("totalOddsCount", c);
            int indexCount = TextUnits.W("count", c);
            int indexStatus = TextUnits.W("status", c);
            // From here on the names are written in lower case, unlike the camel-case names above.
            // They are passed exactly as written, so a renamed column must be changed in this
            // spelling, in all six full-row readers of this class.
            int indexHomeOverallFullTimeMetrics = TextUnits.W("homeoverallfulltimemetrics", c);
            int indexAwayOverallFullTimeMetrics = TextUnits.W("awayoverallfulltimemetrics", c);
            int indexHomeOverallFirstHalfMetrics = TextUnits.W("homeoverallfirsthalfmetrics", c);
            int indexAwayOverallFirstHalfMetrics = TextUnits.W("awayoverallfirsthalfmetrics", c);
            int indexHomeOverallSecondHalfMetrics = TextUnits.W("homeoverallsecondhalfmetrics", c);
            int indexAwayOverallSecondHalfMetrics = TextUnits.W("awayoverallsecondhalfmetrics", c);
            int indexHomeAtHomeFullTimeMetrics = TextUnits.W("homeathomefulltimemetrics", c);
            int indexAwayAtAwayFullTimeMetrics = TextUnits.W("awayatawayfulltimemetrics", c);
            int indexHomeAtHomeFirstHalfMetrics = TextUnits.W("homeathomefirsthalfmetrics", c);
            int indexAwayAtAwayFirstHalfMetrics = TextUnits.W("awayatawayfirsthalfmetrics", c);
            int indexHomeAtHomeSecondHalfMetrics = TextUnits.W("homeathomesecondhalfmetrics", c);
            int indexAwayAtAwaySecondHalfMetrics = TextUnits.W("awayatawaysecondhalfmetrics", c);
            int indexHomeFullTimePoints = TextUnits.W("homefulltimepoints", c);
            int indexAwayFullTimePoints = TextUnits.W("awayfulltimepoints", c);
            int indexHomeFirstHalfPoints = TextUnits.W("homefirsthalfpoints", c);
            int indexAwayFirstHalfPoints = TextUnits.W("awayfirsthalfpoints", c);
            int indexHomeSecondHalfPoints = TextUnits.W("homesecondhalfpoints", c);
            int indexAwaySecondHalfPoints = TextUnits.W("awaysecondhalfpoints", c);
            // getCount() only sets the list's initial capacity. For 3 rows the list starts with
            // room for 3 and ends with size 3. For 0 rows it stays empty and is still returned.
            ArrayList result = new ArrayList(c.getCount());
            // A fresh Cursor sits before the first row, so the first moveToNext() lands on row 0.
            // With 3 rows it returns true three times and false on the fourth call, which ends the
            // loop.
            while (c.moveToNext()) {
                // The first nine columns, id through collectionDate, are read with getString and
                // no isNull check, so the code treats them as always present. Every later column
                // except totalOddsCount is checked with isNull and becomes Java null when the
                // stored value is NULL.
                String id = c.getString(indexId);
                String match = c.getString(indexMatch);
                String competition = c.getString(indexCompetition);
                String country = c.getString(indexCountry);
                String matchDate = c.getString(indexMatchDate);
                String kickoffTime = c.getString(indexKickoffTime);
                String markets = c.getString(indexMarkets);
                String formData = c.getString(indexFormData);
                String collectionDate = c.getString(indexCollectionDate);
                // Pattern for the nullable text columns: isNull is asked first, and getString runs
                // only for a non-NULL cell. A NULL tipData therefore reaches the entity as null
                // and is never passed through getString.
                String tipData = c.isNull(indexTipData) ? null : c.getString(indexTipData);
                String rst = c.isNull(indexRst) ? null : c.getString(indexRst);
                String statehdiff = c.isNull(indexStatehdiff) ? null : c.getString(indexStatehdiff);
                String stateddiff = c.isNull(indexStateddiff) ? null : c.getString(indexStateddiff);
                String stateadiff = c.isNull(indexStateadiff) ? null : c.getString(indexStateadiff);
                String book = c.isNull(indexBook) ? null : c.getString(indexBook);
                String fire = c.isNull(indexFire) ? null : c.getString(indexFire);
                // totalOddsCount goes straight into a primitive int with no isNull check. count on
                // the next line keeps NULL apart from zero by producing an Integer only when the
                // cell holds a value: a NULL count gives null, a stored 0 gives Integer 0.
                int totalOddsCount = c.getInt(indexTotalOddsCount);
                Integer count = c.isNull(indexCount) ? null : c.getInt(indexCount);
                String status = c.isNull(indexStatus) ? null : c.getString(indexStatus);
                String homeOverallFullTimeMetrics = c.isNull(indexHomeOverallFullTimeMetrics) ? null : c.getString(indexHomeOverallFullTimeMetrics);
                String awayOverallFullTimeMetrics = c.isNull(indexAwayOverallFullTimeMetrics) ? null : c.getString(indexAwayOverallFullTimeMetrics);
                String homeOverallFirstHalfMetrics = c.isNull(indexHomeOverallFirstHalfMetrics) ? null : c.getString(indexHomeOverallFirstHalfMetrics);
                String awayOverallFirstHalfMetrics = c.isNull(indexAwayOverallFirstHalfMetrics) ? null : c.getString(indexAwayOverallFirstHalfMetrics);
                String homeOverallSecondHalfMetrics = c.isNull(indexHomeOverallSecondHalfMetrics) ? null : c.getString(indexHomeOverallSecondHalfMetrics);
                String awayOverallSecondHalfMetrics = c.isNull(indexAwayOverallSecondHalfMetrics) ? null : c.getString(indexAwayOverallSecondHalfMetrics);
                String homeAtHomeFullTimeMetrics = c.isNull(indexHomeAtHomeFullTimeMetrics) ? null : c.getString(indexHomeAtHomeFullTimeMetrics);
                String awayAtAwayFullTimeMetrics = c.isNull(indexAwayAtAwayFullTimeMetrics) ? null : c.getString(indexAwayAtAwayFullTimeMetrics);
                String homeAtHomeFirstHalfMetrics = c.isNull(indexHomeAtHomeFirstHalfMetrics) ? null : c.getString(indexHomeAtHomeFirstHalfMetrics);
                String awayAtAwayFirstHalfMetrics = c.isNull(indexAwayAtAwayFirstHalfMetrics) ? null : c.getString(indexAwayAtAwayFirstHalfMetrics);
                String homeAtHomeSecondHalfMetrics = c.isNull(indexHomeAtHomeSecondHalfMetrics) ? null : c.getString(indexHomeAtHomeSecondHalfMetrics);
                String awayAtAwaySecondHalfMetrics = c.isNull(indexAwayAtAwaySecondHalfMetrics) ? null : c.getString(indexAwayAtAwaySecondHalfMetrics);
                String homeFullTimePoints = c.isNull(indexHomeFullTimePoints) ? null : c.getString(indexHomeFullTimePoints);
                String awayFullTimePoints = c.isNull(indexAwayFullTimePoints) ? null : c.getString(indexAwayFullTimePoints);
                String homeFirstHalfPoints = c.isNull(indexHomeFirstHalfPoints) ? null : c.getString(indexHomeFirstHalfPoints);
                String awayFirstHalfPoints = c.isNull(indexAwayFirstHalfPoints) ? null : c.getString(indexAwayFirstHalfPoints);
                String homeSecondHalfPoints = c.isNull(indexHomeSecondHalfPoints) ? null : c.getString(indexHomeSecondHalfPoints);
                String awaySecondHalfPoints = c.isNull(indexAwaySecondHalfPoints) ? null : c.getString(indexAwaySecondHalfPoints);
                // Arguments follow the lookup order exactly: 19 scalar columns from id to status,
                // then twelve metrics strings, then six points strings, 37 in all. Since nearly
                // all are Strings, swapping two would still compile, so the order has to be
                // checked by hand against AuthMatchEntity.
                AuthMatchEntity item = new AuthMatchEntity(id, match, competition, country, matchDate, kickoffTime, markets, formData, collectionDate, tipData, rst, statehdiff, stateddiff, stateadiff, book, fire, totalOddsCount, count, status, homeOverallFullTimeMetrics, awayOverallFullTimeMetrics, homeOverallFirstHalfMetrics, awayOverallFirstHalfMetrics, homeOverallSecondHalfMetrics, awayOverallSecondHalfMetrics, homeAtHomeFullTimeMetrics, awayAtAwayFullTimeMetrics, homeAtHomeFirstHalfMetrics, awayAtAwayFirstHalfMetrics, homeAtHomeSecondHalfMetrics, awayAtAwaySecondHalfMetrics, homeFullTimePoints, awayFullTimePoints, homeFirstHalfPoints, awayFirstHalfPoints, homeSecondHalfPoints, awaySecondHalfPoints);
                // Rows are appended, so list index i holds the entity built from Cursor row i.
                result.add(item);
            }
            // A return inside try still runs finally first, so the caller gets the list only after
            // the Cursor has been closed.
            return result;
        } finally {
            // Only the Cursor is closed here; for type 0 the query is released in finalize().
            c.close();
        }
    }

    /**
     * Reader for type 1. It uses the same row mapping and null rules as readMatches, but its
     * finally block also releases query, so after one run this task's query has been released.
     */
    private ArrayList readMatchesAndRelease() {
        // Opens its own Cursor exactly as readMatches does. The two readers share nothing but the
        // three final fields.
        Cursor c = ComposeModifierUtils.Y0(this.repository.database, this.query);
        try {
            // These lookups mirror readMatches one for one. Adding or renaming a column means
            // editing the lookups and the AuthMatchEntity call in each of the six full-row readers
            // in this class.
            int indexId = TextUnits.W("id", c);
            int indexMatch = TextUnits.W("match", c);
            int indexCompetition = TextUnits.W("competition", c);
            int indexCountry = TextUnits.W("country", c);
            int indexMatchDate = TextUnits.W("matchDate", c);
            int indexKickoffTime = TextUnits.W("kickoffTime", c);
            int indexMarkets = TextUnits.W("markets", c);
            int indexFormData = TextUnits.W("formData", c);
            int indexCollectionDate = TextUnits.W("collectionDate", c);
            int indexTipData = TextUnits.W("tipData", c);
            int indexRst = TextUnits.W("rst", c);
            int indexStatehdiff = TextUnits.W("statehdiff", c);
            int indexStateddiff = TextUnits.W("stateddiff", c);
            int indexStateadiff = TextUnits.W("stateadiff", c);
            int indexBook = TextUnits.W("book", c);
            int indexFire = TextUnits.W("fire", c);
            int indexTotalOddsCount = TextUnits.W("totalOddsCount", c);
            int indexCount = TextUnits.W("count", c);
            int indexStatus = TextUnits.W("status", c);
            int indexHomeOverallFullTimeMetrics = TextUnits.W("homeoverallfulltimemetrics", c);
            int indexAwayOverallFullTimeMetrics = TextUnits.W("awayoverallfulltimemetrics", c);
            int indexHomeOverallFirstHalfMetrics = TextUnits.W("homeoverallfirsthalfmetrics", c);
            int indexAwayOverallFirstHalfMetrics = TextUnits.W("awayoverallfirsthalfmetrics", c);
            int indexHomeOverallSecondHalfMetrics = TextUnits.W("homeoverallsecondhalfmetrics", c);
            int indexAwayOverallSecondHalfMetrics = TextUnits.W("awayoverallsecondhalfmetrics", c);
            int indexHomeAtHomeFullTimeMetrics = TextUnits.W("homeathomefulltimemetrics", c);
            int indexAwayAtAwayFullTimeMetrics = TextUnits.W("awayatawayfulltimemetrics", c);
            int indexHomeAtHomeFirstHalfMetrics = TextUnits.W("homeathomefirsthalfmetrics", c);
            int indexAwayAtAwayFirstHalfMetrics = TextUnits.W("awayatawayfirsthalfmetrics", c);
            int indexHomeAtHomeSecondHalfMetrics = TextUnits.W("homeathomesecondhalfmetrics", c);
            int indexAwayAtAwaySecondHalfMetrics = TextUnits.W("awayatawaysecondhalfmetrics", c);
            int indexHomeFullTimePoints = TextUnits.W("homefulltimepoints", c);
            int indexAwayFullTimePoints = TextUnits.W("awayfulltimepoints", c);
            int indexHomeFirstHalfPoints = TextUnits.W("homefirsthalfpoints", c);
            int indexAwayFirstHalfPoints = TextUnits.W("awayfirsthalfpoints", c);
            int indexHomeSecondHalfPoints = TextUnits.W("homesecondhalfpoints", c);
            int indexAwaySecondHalfPoints = TextUnits.W("awaysecondhalfpoints", c);
            // Capacity hint only. With 0 rows the loop is skipped and an empty list is returned
            // before finally runs.
            ArrayList result = new ArrayList(c.getCount());
            // One entity per iteration, built from the current row, so list order equals Cursor
            // order.
            while (c.moveToNext()) {
                String id = c.getString(indexId);
                String match = c.getString(indexMatch);
                String competition = c.getString(indexCompetition);
                String country = c.getString(indexCountry);
                String matchDate = c.getString(indexMatchDate);
                String kickoffTime = c.getString(indexKickoffTime);
                String markets = c.getString(indexMarkets);
                String formData = c.getString(indexFormData);
                String collectionDate = c.getString(indexCollectionDate);
                // Same NULL-to-null mapping as in readMatches, from tipData through
                // awaySecondHalfPoints; only count becomes an Integer rather than a String.
                String tipData = c.isNull(indexTipData) ? null : c.getString(indexTipData);
                String rst = c.isNull(indexRst) ? null : c.getString(indexRst);
                String statehdiff = c.isNull(indexStatehdiff) ? null : c.getString(indexStatehdiff);
                String stateddiff = c.isNull(indexStateddiff) ? null : c.getString(indexStateddiff);
                String stateadiff = c.isNull(indexStateadiff) ? null : c.getString(indexStateadiff);
                String book = c.isNull(indexBook) ? null : c.getString(indexBook);
                String fire = c.isNull(indexFire) ? null : c.getString(indexFire);
                // Primitive read with no isNull check, as in every full-row reader here.
                int totalOddsCount = c.getInt(indexTotalOddsCount);
                Integer count = c.isNull(indexCount) ? null : c.getInt(indexCount);
                String status = c.isNull(indexStatus) ? null : c.getString(indexStatus);
                String homeOverallFullTimeMetrics = c.isNull(indexHomeOverallFullTimeMetrics) ? null : c.getString(indexHomeOverallFullTimeMetrics);
                String awayOverallFullTimeMetrics = c.isNull(indexAwayOverallFullTimeMetrics) ? null : c.getString(indexAwayOverallFullTimeMetrics);
                String homeOverallFirstHalfMetrics = c.isNull(indexHomeOverallFirstHalfMetrics) ? null : c.getString(indexHomeOverallFirstHalfMetrics);
                String awayOverallFirstHalfMetrics = c.isNull(indexAwayOverallFirstHalfMetrics) ? null : c.getString(indexAwayOverallFirstHalfMetrics);
                String homeOverallSecondHalfMetrics = c.isNull(indexHomeOverallSecondHalfMetrics) ? null : c.getString(indexHomeOverallSecondHalfMetrics);
                String awayOverallSecondHalfMetrics = c.isNull(indexAwayOverallSecondHalfMetrics) ? null : c.getString(indexAwayOverallSecondHalfMetrics);
                String homeAtHomeFullTimeMetrics = c.isNull(indexHomeAtHomeFullTimeMetrics) ? null : c.getString(indexHomeAtHomeFullTimeMetrics);
                String awayAtAwayFullTimeMetrics = c.isNull(indexAwayAtAwayFullTimeMetrics) ? null : c.getString(indexAwayAtAwayFullTimeMetrics);
                String homeAtHomeFirstHalfMetrics = c.isNull(indexHomeAtHomeFirstHalfMetrics) ? null : c.getString(indexHomeAtHomeFirstHalfMetrics);
                String awayAtAwayFirstHalfMetrics = c.isNull(indexAwayAtAwayFirstHalfMetrics) ? null : c.getString(indexAwayAtAwayFirstHalfMetrics);
                String homeAtHomeSecondHalfMetrics = c.isNull(indexHomeAtHomeSecondHalfMetrics) ? null : c.getString(indexHomeAtHomeSecondHalfMetrics);
                String awayAtAwaySecondHalfMetrics = c.isNull(indexAwayAtAwaySecondHalfMetrics) ? null : c.getString(indexAwayAtAwaySecondHalfMetrics);
                String homeFullTimePoints = c.isNull(indexHomeFullTimePoints) ? null : c.getString(indexHomeFullTimePoints);
                String awayFullTimePoints = c.isNull(indexAwayFullTimePoints) ? null : c.getString(indexAwayFullTimePoints);
                String homeFirstHalfPoints = c.isNull(indexHomeFirstHalfPoints) ? null : c.getString(indexHomeFirstHalfPoints);
                String awayFirstHalfPoints = c.isNull(indexAwayFirstHalfPoints) ? null : c.getString(indexAwayFirstHalfPoints);
                String homeSecondHalfPoints = c.isNull(indexHomeSecondHalfPoints) ? null : c.getString(indexHomeSecondHalfPoints);
                String awaySecondHalfPoints = c.isNull(indexAwaySecondHalfPoints) ? null : c.getString(indexAwaySecondHalfPoints);
                // Positional constructor call; it must keep the same argument order as the other
                // readers.
                AuthMatchEntity item = new AuthMatchEntity(id, match, competition, country, matchDate, kickoffTime, markets, formData, collectionDate, tipData, rst, statehdiff, stateddiff, stateadiff, book, fire, totalOddsCount, count, status, homeOverallFullTimeMetrics, awayOverallFullTimeMetrics, homeOverallFirstHalfMetrics, awayOverallFirstHalfMetrics, homeOverallSecondHalfMetrics, awayOverallSecondHalfMetrics, homeAtHomeFullTimeMetrics, awayAtAwayFullTimeMetrics, homeAtHomeFirstHalfMetrics, awayAtAwayFirstHalfMetrics, homeAtHomeSecondHalfMetrics, awayAtAwaySecondHalfMetrics, homeFullTimePoints, awayFullTimePoints, homeFirstHalfPoints, awayFirstHalfPoints, homeSecondHalfPoints, awaySecondHalfPoints);
                result.add(item);
            }
            return result;
        } finally {
            // The Cursor is closed before query is released, and both steps run whether the loop
            // ends normally or throws.
            c.close();
            // Because the release sits in finally, a failure partway through the rows still
            // releases query, and the exception then propagates out to whoever invoked call().
            this.query.release();
        }
    }

    /**
     * Reader for type 6, reached through loadResults. Its body, null handling and release step
     * match readMatchesAndRelease, so types 1 and 6 give the same kind of list and both release
     * query after reading.
     */
    private ArrayList readMatchesAndReleaseAll() {
        // If Y0 throws, there is no Cursor yet and neither close() nor release() runs, because the
        // try begins only after this line.
        Cursor c = ComposeModifierUtils.Y0(this.repository.database, this.query);
        try {
            // Column positions are looked up once per run, before any row is read, and are used
            // for every row of this Cursor.
            int indexId = TextUnits.W("id", c);
            int indexMatch = TextUnits.W("match", c);
            int indexCompetition = TextUnits.W("competition", c);
            int indexCountry = TextUnits.W("country", c);
            int indexMatchDate = TextUnits.W("matchDate", c);
            int indexKickoffTime = TextUnits.W("kickoffTime", c);
            int indexMarkets = TextUnits.W("markets", c);
            int indexFormData = TextUnits.W("formData", c);
            int indexCollectionDate = TextUnits.W("collectionDate", c);
            int indexTipData = TextUnits.W("tipData", c);
            int indexRst = TextUnits.W("rst", c);
            int indexStatehdiff = TextUnits.W("statehdiff", c);
            int indexStateddiff = TextUnits.W("stateddiff", c);
            int indexStateadiff = TextUnits.W("stateadiff", c);
            int indexBook = TextUnits.W("book", c);
            int indexFire = TextUnits.W("fire", c);
            int indexTotalOddsCount = TextUnits.W("totalOddsCount", c);
            int indexCount = TextUnits.W("count", c);
            int indexStatus = TextUnits.W("status", c);
            int indexHomeOverallFullTimeMetrics = TextUnits.W("homeoverallfulltimemetrics", c);
            int indexAwayOverallFullTimeMetrics = TextUnits.W("awayoverallfulltimemetrics", c);
            int indexHomeOverallFirstHalfMetrics = TextUnits.W("homeoverallfirsthalfmetrics", c);
            int indexAwayOverallFirstHalfMetrics = TextUnits.W("awayoverallfirsthalfmetrics", c);
            int indexHomeOverallSecondHalfMetrics = TextUnits.W("homeoverallsecondhalfmetrics", c);
            int indexAwayOverallSecondHalfMetrics = TextUnits.W("awayoverallsecondhalfmetrics", c);
            int indexHomeAtHomeFullTimeMetrics = TextUnits.W("homeathomefulltimemetrics", c);
            int indexAwayAtAwayFullTimeMetrics = TextUnits.W("awayatawayfulltimemetrics", c);
            int indexHomeAtHomeFirstHalfMetrics = TextUnits.W("homeathomefirsthalfmetrics", c);
            int indexAwayAtAwayFirstHalfMetrics = TextUnits.W("awayatawayfirsthalfmetrics", c);
            int indexHomeAtHomeSecondHalfMetrics = TextUnits.W("homeathomesecondhalfmetrics", c);
            int indexAwayAtAwaySecondHalfMetrics = TextUnits.W("awayatawaysecondhalfmetrics", c);
            int indexHomeFullTimePoints = TextUnits.W("homefulltimepoints", c);
            int indexAwayFullTimePoints = TextUnits.W("awayfulltimepoints", c);
            int indexHomeFirstHalfPoints = TextUnits.W("homefirsthalfpoints", c);
            int indexAwayFirstHalfPoints = TextUnits.W("awayfirsthalfpoints", c);
            int indexHomeSecondHalfPoints = TextUnits.W("homesecondhalfpoints", c);
            int indexAwaySecondHalfPoints = TextUnits.W("awaysecondhalfpoints", c);
            // For a 10-row Cursor the list is created with capacity 10, so it does not need to
            // grow while it is filled.
            ArrayList result = new ArrayList(c.getCount());
            // Ends when moveToNext() returns false after the last row; an empty Cursor ends it on
            // the first test.
            while (c.moveToNext()) {
                String id = c.getString(indexId);
                String match = c.getString(indexMatch);
                String competition = c.getString(indexCompetition);
                String country = c.getString(indexCountry);
                String matchDate = c.getString(indexMatchDate);
                String kickoffTime = c.getString(indexKickoffTime);
                String markets = c.getString(indexMarkets);
                String formData = c.getString(indexFormData);
                String collectionDate = c.getString(indexCollectionDate);
                String tipData = c.isNull(indexTipData) ? null : c.getString(indexTipData);
                String rst = c.isNull(indexRst) ? null : c.getString(indexRst);
                String statehdiff = c.isNull(indexStatehdiff) ? null : c.getString(indexStatehdiff);
                String stateddiff = c.isNull(indexStateddiff) ? null : c.getString(indexStateddiff);
                String stateadiff = c.isNull(indexStateadiff) ? null : c.getString(indexStateadiff);
                String book = c.isNull(indexBook) ? null : c.getString(indexBook);
                String fire = c.isNull(indexFire) ? null : c.getString(indexFire);
                // As in the other readers, totalOddsCount has no isNull check, while count below
                // is nullable.
                int totalOddsCount = c.getInt(indexTotalOddsCount);
                Integer count = c.isNull(indexCount) ? null : c.getInt(indexCount);
                String status = c.isNull(indexStatus) ? null : c.getString(indexStatus);
                String homeOverallFullTimeMetrics = c.isNull(indexHomeOverallFullTimeMetrics) ? null : c.getString(indexHomeOverallFullTimeMetrics);
                String awayOverallFullTimeMetrics = c.isNull(indexAwayOverallFullTimeMetrics) ? null : c.getString(indexAwayOverallFullTimeMetrics);
                String homeOverallFirstHalfMetrics = c.isNull(indexHomeOverallFirstHalfMetrics) ? null : c.getString(indexHomeOverallFirstHalfMetrics);
                String awayOverallFirstHalfMetrics = c.isNull(indexAwayOverallFirstHalfMetrics) ? null : c.getString(indexAwayOverallFirstHalfMetrics);
                String homeOverallSecondHalfMetrics = c.isNull(indexHomeOverallSecondHalfMetrics) ? null : c.getString(indexHomeOverallSecondHalfMetrics);
                String awayOverallSecondHalfMetrics = c.isNull(indexAwayOverallSecondHalfMetrics) ? null : c.getString(indexAwayOverallSecondHalfMetrics);
                String homeAtHomeFullTimeMetrics = c.isNull(indexHomeAtHomeFullTimeMetrics) ? null : c.getString(indexHomeAtHomeFullTimeMetrics);
                String awayAtAwayFullTimeMetrics = c.isNull(indexAwayAtAwayFullTimeMetrics) ? null : c.getString(indexAwayAtAwayFullTimeMetrics);
                String homeAtHomeFirstHalfMetrics = c.isNull(indexHomeAtHomeFirstHalfMetrics) ? null : c.getString(indexHomeAtHomeFirstHalfMetrics);
                String awayAtAwayFirstHalfMetrics = c.isNull(indexAwayAtAwayFirstHalfMetrics) ? null : c.getString(indexAwayAtAwayFirstHalfMetrics);
                String homeAtHomeSecondHalfMetrics = c.isNull(indexHomeAtHomeSecondHalfMetrics) ? null : c.getString(indexHomeAtHomeSecondHalfMetrics);
                String awayAtAwaySecondHalfMetrics = c.isNull(indexAwayAtAwaySecondHalfMetrics) ? null : c.getString(indexAwayAtAwaySecondHalfMetrics);
                String homeFullTimePoints = c.isNull(indexHomeFullTimePoints) ? null : c.getString(indexHomeFullTimePoints);
                String awayFullTimePoints = c.isNull(indexAwayFullTimePoints) ? null : c.getString(indexAwayFullTimePoints);
                String homeFirstHalfPoints = c.isNull(indexHomeFirstHalfPoints) ? null : c.getString(indexHomeFirstHalfPoints);
                String awayFirstHalfPoints = c.isNull(indexAwayFirstHalfPoints) ? null : c.getString(indexAwayFirstHalfPoints);
                String homeSecondHalfPoints = c.isNull(indexHomeSecondHalfPoints) ? null : c.getString(indexHomeSecondHalfPoints);
                String awaySecondHalfPoints = c.isNull(indexAwaySecondHalfPoints) ? null : c.getString(indexAwaySecondHalfPoints);
                // Same 37-argument order as every other full-row reader; a change to
                // AuthMatchEntity's parameters must be repeated here.
                AuthMatchEntity item = new AuthMatchEntity(id, match, competition, country, matchDate, kickoffTime, markets, formData, collectionDate, tipData, rst, statehdiff, stateddiff, stateadiff, book, fire, totalOddsCount, count, status, homeOverallFullTimeMetrics, awayOverallFullTimeMetrics, homeOverallFirstHalfMetrics, awayOverallFirstHalfMetrics, homeOverallSecondHalfMetrics, awayOverallSecondHalfMetrics, homeAtHomeFullTimeMetrics, awayAtAwayFullTimeMetrics, homeAtHomeFirstHalfMetrics, awayAtAwayFirstHalfMetrics, homeAtHomeSecondHalfMetrics, awayAtAwaySecondHalfMetrics, homeFullTimePoints, awayFullTimePoints, homeFirstHalfPoints, awayFirstHalfPoints, homeSecondHalfPoints, awaySecondHalfPoints);
                result.add(item);
            }
            return result;
        } finally {
            // Close first, then release on the next line, in the same order as
            // readMatchesAndRelease.
            c.close();
            this.query.release();
        }
    }

    /**
     * Single-row reader used by call() for types 2 and 3. It reads only the first row, returns
     * null when there are no rows, and releases query only when queryType is 2. With 5 rows, rows
     * 1 to 4 are never read. With 0 rows moveToFirst() is false and the initial null is returned.
     * For any other queryType, including 3, the query stays unreleased here.
     */
    public final AuthMatchEntity loadFirstMatch() {
        // Starts as null so that an empty Cursor yields null rather than an exception. Anyone
        // using call() for types 2 or 3 has to be ready for a null result.
        AuthMatchEntity result = null;
        Cursor c = ComposeModifierUtils.Y0(this.repository.database, this.query);
        try {
            // The same 37 column lookups as the list readers are done even though at most one row
            // will be read.
            int indexId = TextUnits.W("id", c);
            int indexMatch = TextUnits.W("match", c);
            int indexCompetition = TextUnits.W("competition", c);
            int indexCountry = TextUnits.W("country", c);
            int indexMatchDate = TextUnits.W("matchDate", c);
            int indexKickoffTime = TextUnits.W("kickoffTime", c);
            int indexMarkets = TextUnits.W("markets", c);
            int indexFormData = TextUnits.W("formData", c);
            int indexCollectionDate = TextUnits.W("collectionDate", c);
            int indexTipData = TextUnits.W("tipData", c);
            int indexRst = TextUnits.W("rst", c);
            int indexStatehdiff = TextUnits.W("statehdiff", c);
            int indexStateddiff = TextUnits.W("stateddiff", c);
            int indexStateadiff = TextUnits.W("stateadiff", c);
            int indexBook = TextUnits.W("book", c);
            int indexFire = TextUnits.W("fire", c);
            int indexTotalOddsCount = TextUnits.W("totalOddsCount", c);
            int indexCount = TextUnits.W("count", c);
            int indexStatus = TextUnits.W("status", c);
            int indexHomeOverallFullTimeMetrics = TextUnits.W("homeoverallfulltimemetrics", c);
            int indexAwayOverallFullTimeMetrics = TextUnits.W("awayoverallfulltimemetrics", c);
            int indexHomeOverallFirstHalfMetrics = TextUnits.W("homeoverallfirsthalfmetrics", c);
            int indexAwayOverallFirstHalfMetrics = TextUnits.W("awayoverallfirsthalfmetrics", c);
            int indexHomeOverallSecondHalfMetrics = TextUnits.W("homeoverallsecondhalfmetrics", c);
            int indexAwayOverallSecondHalfMetrics = TextUnits.W("awayoverallsecondhalfmetrics", c);
            int indexHomeAtHomeFullTimeMetrics = TextUnits.W("homeathomefulltimemetrics", c);
            int indexAwayAtAwayFullTimeMetrics = TextUnits.W("awayatawayfulltimemetrics", c);
            int indexHomeAtHomeFirstHalfMetrics = TextUnits.W("homeathomefirsthalfmetrics", c);
            int indexAwayAtAwayFirstHalfMetrics = TextUnits.W("awayatawayfirsthalfmetrics", c);
            int indexHomeAtHomeSecondHalfMetrics = TextUnits.W("homeathomesecondhalfmetrics", c);
            int indexAwayAtAwaySecondHalfMetrics = TextUnits.W("awayatawaysecondhalfmetrics", c);
            int indexHomeFullTimePoints = TextUnits.W("homefulltimepoints", c);
            int indexAwayFullTimePoints = TextUnits.W("awayfulltimepoints", c);
            int indexHomeFirstHalfPoints = TextUnits.W("homefirsthalfpoints", c);
            int indexAwayFirstHalfPoints = TextUnits.W("awayfirsthalfpoints", c);
            int indexHomeSecondHalfPoints = TextUnits.W("homesecondhalfpoints", c);
            int indexAwaySecondHalfPoints = TextUnits.W("awaysecondhalfpoints", c);
            // moveToFirst() is used instead of a loop. It moves to row 0 when the Cursor has rows
            // and reports false otherwise, so at most one entity is built.
            if (c.moveToFirst()) {
                String id = c.getString(indexId);
                String match = c.getString(indexMatch);
                String competition = c.getString(indexCompetition);
                String country = c.getString(indexCountry);
                String matchDate = c.getString(indexMatchDate);
                String kickoffTime = c.getString(indexKickoffTime);
                String markets = c.getString(indexMarkets);
                String formData = c.getString(indexFormData);
                String collectionDate = c.getString(indexCollectionDate);
                // Nullable columns follow the same isNull pattern as the list readers, so a first
                // row with NULL tipData gives an entity whose tipData is null.
                String tipData = c.isNull(indexTipData) ? null : c.getString(indexTipData);
                String rst = c.isNull(indexRst) ? null : c.getString(indexRst);
                String statehdiff = c.isNull(indexStatehdiff) ? null : c.getString(indexStatehdiff);
                String stateddiff = c.isNull(indexStateddiff) ? null : c.getString(indexStateddiff);
                String stateadiff = c.isNull(indexStateadiff) ? null : c.getString(indexStateadiff);
                String book = c.isNull(indexBook) ? null : c.getString(indexBook);
                String fire = c.isNull(indexFire) ? null : c.getString(indexFire);
                int totalOddsCount = c.getInt(indexTotalOddsCount);
                Integer count = c.isNull(indexCount) ? null : c.getInt(indexCount);
                String status = c.isNull(indexStatus) ? null : c.getString(indexStatus);
                String homeOverallFullTimeMetrics = c.isNull(indexHomeOverallFullTimeMetrics) ? null : c.getString(indexHomeOverallFullTimeMetrics);
                String awayOverallFullTimeMetrics = c.isNull(indexAwayOverallFullTimeMetrics) ? null : c.getString(indexAwayOverallFullTimeMetrics);
                String homeOverallFirstHalfMetrics = c.isNull(indexHomeOverallFirstHalfMetrics) ? null : c.getString(indexHomeOverallFirstHalfMetrics);
                String awayOverallFirstHalfMetrics = c.isNull(indexAwayOverallFirstHalfMetrics) ? null : c.getString(indexAwayOverallFirstHalfMetrics);
                String homeOverallSecondHalfMetrics = c.isNull(indexHomeOverallSecondHalfMetrics) ? null : c.getString(indexHomeOverallSecondHalfMetrics);
                String awayOverallSecondHalfMetrics = c.isNull(indexAwayOverallSecondHalfMetrics) ? null : c.getString(indexAwayOverallSecondHalfMetrics);
                String homeAtHomeFullTimeMetrics = c.isNull(indexHomeAtHomeFullTimeMetrics) ? null : c.getString(indexHomeAtHomeFullTimeMetrics);
                String awayAtAwayFullTimeMetrics = c.isNull(indexAwayAtAwayFullTimeMetrics) ? null : c.getString(indexAwayAtAwayFullTimeMetrics);
                String homeAtHomeFirstHalfMetrics = c.isNull(indexHomeAtHomeFirstHalfMetrics) ? null : c.getString(indexHomeAtHomeFirstHalfMetrics);
                String awayAtAwayFirstHalfMetrics = c.isNull(indexAwayAtAwayFirstHalfMetrics) ? null : c.getString(indexAwayAtAwayFirstHalfMetrics);
                String homeAtHomeSecondHalfMetrics = c.isNull(indexHomeAtHomeSecondHalfMetrics) ? null : c.getString(indexHomeAtHomeSecondHalfMetrics);
                String awayAtAwaySecondHalfMetrics = c.isNull(indexAwayAtAwaySecondHalfMetrics) ? null : c.getString(indexAwayAtAwaySecondHalfMetrics);
                String homeFullTimePoints = c.isNull(indexHomeFullTimePoints) ? null : c.getString(indexHomeFullTimePoints);
                String awayFullTimePoints = c.isNull(indexAwayFullTimePoints) ? null : c.getString(indexAwayFullTimePoints);
                String homeFirstHalfPoints = c.isNull(indexHomeFirstHalfPoints) ? null : c.getString(indexHomeFirstHalfPoints);
                String awayFirstHalfPoints = c.isNull(indexAwayFirstHalfPoints) ? null : c.getString(indexAwayFirstHalfPoints);
                String homeSecondHalfPoints = c.isNull(indexHomeSecondHalfPoints) ? null : c.getString(indexHomeSecondHalfPoints);
                String awaySecondHalfPoints = c.isNull(indexAwaySecondHalfPoints) ? null : c.getString(indexAwaySecondHalfPoints);
                // Assigned rather than returned here, so the single return below covers both the
                // found and the empty case.
                result = new AuthMatchEntity(id, match, competition, country, matchDate, kickoffTime, markets, formData, collectionDate, tipData, rst, statehdiff, stateddiff, stateadiff, book, fire, totalOddsCount, count, status, homeOverallFullTimeMetrics, awayOverallFullTimeMetrics, homeOverallFirstHalfMetrics, awayOverallFirstHalfMetrics, homeOverallSecondHalfMetrics, awayOverallSecondHalfMetrics, homeAtHomeFullTimeMetrics, awayAtAwayFullTimeMetrics, homeAtHomeFirstHalfMetrics, awayAtAwayFirstHalfMetrics, homeAtHomeSecondHalfMetrics, awayAtAwaySecondHalfMetrics, homeFullTimePoints, awayFullTimePoints, homeFirstHalfPoints, awayFirstHalfPoints, homeSecondHalfPoints, awaySecondHalfPoints);
            }
            // The value is fixed when this return runs; the close and the conditional release in
            // finally happen before the caller receives it.
            return result;
        } finally {
            // The Cursor is closed for every queryType, even though only type 2 releases the query
            // below.
            c.close();
            // other types keep the query alive; type 3 releases it in finalize()
            if (this.queryType == 2) {
                this.query.release();
            }
        }
    }

    /**
     * List reader that branches on queryType and returns a raw ArrayList whose elements depend on
     * the branch: AuthMatchEntity for 0, 1, 6, 7 and the shared default block, String for 5 and 8.
     * Every branch except case 0 releases query after reading.
     */
    public final ArrayList loadResults() {
        // Java allows default ahead of later case labels. Values 5 to 8 still match their own
        // cases below; only unmatched values reach the default block.
        switch (this.queryType) {
            // Type 0 is the only branch here whose query stays unreleased after reading.
            case 0:
                return readMatches();
            case 1:
                return readMatchesAndRelease();
            // Labels 2, 3 and 4 fall through to default. If loadResults() is called directly for
            // those types, it returns a full entity list and releases query, whereas call() gives
            // 2 and 3 a single entity and 4 an Integer.
            case 2:
            case 3:
            case 4:
            // The braces scope this block's Cursor c to the block. Without them, c would collide
            // with the Cursor c that case 5 declares in the switch body.
            default: {
                // Fresh Cursor for this branch; it is closed in the finally below, together with
                // the release.
                Cursor c = ComposeModifierUtils.Y0(this.repository.database, this.query);
                try {
                    // Same 37-column mapping as readMatches, so this branch yields the same entity
                    // shape as types 0, 1, 6 and 7.
                    int indexId = TextUnits.W("id", c);
                    int indexMatch = TextUnits.W("match", c);
                    int indexCompetition = TextUnits.W("competition", c);
                    int indexCountry = TextUnits.W("country", c);
                    int indexMatchDate = TextUnits.W("matchDate", c);
                    int indexKickoffTime = TextUnits.W("kickoffTime", c);
                    int indexMarkets = TextUnits.W("markets", c);
                    int indexFormData = TextUnits.W("formData", c);
                    int indexCollectionDate = TextUnits.W("collectionDate", c);
                    int indexTipData = TextUnits.W("tipData", c);
                    int indexRst = TextUnits.W("rst", c);
                    int indexStatehdiff = TextUnits.W("statehdiff", c);
                    int indexStateddiff = TextUnits.W("stateddiff", c);
                    int indexStateadiff = TextUnits.W("stateadiff", c);
                    int indexBook = TextUnits.W("book", c);
                    int indexFire = TextUnits.W("fire", c);
                    int indexTotalOddsCount = TextUnits.W("totalOddsCount", c);
                    int indexCount = TextUnits.W("count", c);
                    int indexStatus = TextUnits.W("status", c);
                    int indexHomeOverallFullTimeMetrics = TextUnits.W("homeoverallfulltimemetrics", c);
                    int indexAwayOverallFullTimeMetrics = TextUnits.W("awayoverallfulltimemetrics", c);
                    int indexHomeOverallFirstHalfMetrics = TextUnits.W("homeoverallfirsthalfmetrics", c);
                    int indexAwayOverallFirstHalfMetrics = TextUnits.W("awayoverallfirsthalfmetrics", c);
                    int indexHomeOverallSecondHalfMetrics = TextUnits.W("homeoverallsecondhalfmetrics", c);
                    int indexAwayOverallSecondHalfMetrics = TextUnits.W("awayoverallsecondhalfmetrics", c);
                    int indexHomeAtHomeFullTimeMetrics = TextUnits.W("homeathomefulltimemetrics", c);
                    int indexAwayAtAwayFullTimeMetrics = TextUnits.W("awayatawayfulltimemetrics", c);
                    int indexHomeAtHomeFirstHalfMetrics = TextUnits.W("homeathomefirsthalfmetrics", c);
                    int indexAwayAtAwayFirstHalfMetrics = TextUnits.W("awayatawayfirsthalfmetrics", c);
                    int indexHomeAtHomeSecondHalfMetrics = TextUnits.W("homeathomesecondhalfmetrics", c);
                    int indexAwayAtAwaySecondHalfMetrics = TextUnits.W("awayatawaysecondhalfmetrics", c);
                    int indexHomeFullTimePoints = TextUnits.W("homefulltimepoints", c);
                    int indexAwayFullTimePoints = TextUnits.W("awayfulltimepoints", c);
                    int indexHomeFirstHalfPoints = TextUnits.W("homefirsthalfpoints", c);
                    int indexAwayFirstHalfPoints = TextUnits.W("awayfirsthalfpoints", c);
                    int indexHomeSecondHalfPoints = TextUnits.W("homesecondhalfpoints", c);
                    int indexAwaySecondHalfPoints = TextUnits.W("awaysecondhalfpoints", c);
                    // Capacity hint from getCount(); an empty Cursor gives an empty list, not
                    // null.
                    ArrayList result = new ArrayList(c.getCount());
                    // Walks every row once from row 0, the same loop as the other list readers.
                    while (c.moveToNext()) {
                        String id = c.getString(indexId);
                        String match = c.getString(indexMatch);
                        String competition = c.getString(indexCompetition);
                        String country = c.getString(indexCountry);
                        String matchDate = c.getString(indexMatchDate);
                        String kickoffTime = c.getString(indexKickoffTime);
                        String markets = c.getString(indexMarkets);
                        String formData = c.getString(indexFormData);
                        String collectionDate = c.getString(indexCollectionDate);
                        String tipData = c.isNull(indexTipData) ? null : c.getString(indexTipData);
                        String rst = c.isNull(indexRst) ? null : c.getString(indexRst);
                        String statehdiff = c.isNull(indexStatehdiff) ? null : c.getString(indexStatehdiff);
                        String stateddiff = c.isNull(indexStateddiff) ? null : c.getString(indexStateddiff);
                        String stateadiff = c.isNull(indexStateadiff) ? null : c.getString(indexStateadiff);
                        String book = c.isNull(indexBook) ? null : c.getString(indexBook);
                        String fire = c.isNull(indexFire) ? null : c.getString(indexFire);
                        int totalOddsCount = c.getInt(indexTotalOddsCount);
                        Integer count = c.isNull(indexCount) ? null : c.getInt(indexCount);
                        String status = c.isNull(indexStatus) ? null : c.getString(indexStatus);
                        String homeOverallFullTimeMetrics = c.isNull(indexHomeOverallFullTimeMetrics) ? null : c.getString(indexHomeOverallFullTimeMetrics);
                        String awayOverallFullTimeMetrics = c.isNull(indexAwayOverallFullTimeMetrics) ? null : c.getString(indexAwayOverallFullTimeMetrics);
                        String homeOverallFirstHalfMetrics = c.isNull(indexHomeOverallFirstHalfMetrics) ? null : c.getString(indexHomeOverallFirstHalfMetrics);
                        String awayOverallFirstHalfMetrics = c.isNull(indexAwayOverallFirstHalfMetrics) ? null : c.getString(indexAwayOverallFirstHalfMetrics);
                        String homeOverallSecondHalfMetrics = c.isNull(indexHomeOverallSecondHalfMetrics) ? null : c.getString(indexHomeOverallSecondHalfMetrics);
                        String awayOverallSecondHalfMetrics = c.isNull(indexAwayOverallSecondHalfMetrics) ? null : c.getString(indexAwayOverallSecondHalfMetrics);
                        String homeAtHomeFullTimeMetrics = c.isNull(indexHomeAtHomeFullTimeMetrics) ? null : c.getString(indexHomeAtHomeFullTimeMetrics);
                        String awayAtAwayFullTimeMetrics = c.isNull(indexAwayAtAwayFullTimeMetrics) ? null : c.getString(indexAwayAtAwayFullTimeMetrics);
                        String homeAtHomeFirstHalfMetrics = c.isNull(indexHomeAtHomeFirstHalfMetrics) ? null : c.getString(indexHomeAtHomeFirstHalfMetrics);
                        String awayAtAwayFirstHalfMetrics = c.isNull(indexAwayAtAwayFirstHalfMetrics) ? null : c.getString(indexAwayAtAwayFirstHalfMetrics);
                        String homeAtHomeSecondHalfMetrics = c.isNull(indexHomeAtHomeSecondHalfMetrics) ? null : c.getString(indexHomeAtHomeSecondHalfMetrics);
                        String awayAtAwaySecondHalfMetrics = c.isNull(indexAwayAtAwaySecondHalfMetrics) ? null : c.getString(indexAwayAtAwaySecondHalfMetrics);
                        String homeFullTimePoints = c.isNull(indexHomeFullTimePoints) ? null : c.getString(indexHomeFullTimePoints);
                        String awayFullTimePoints = c.isNull(indexAwayFullTimePoints) ? null : c.getString(indexAwayFullTimePoints);
                        String homeFirstHalfPoints = c.isNull(indexHomeFirstHalfPoints) ? null : c.getString(indexHomeFirstHalfPoints);
                        String awayFirstHalfPoints = c.isNull(indexAwayFirstHalfPoints) ? null : c.getString(indexAwayFirstHalfPoints);
                        String homeSecondHalfPoints = c.isNull(indexHomeSecondHalfPoints) ? null : c.getString(indexHomeSecondHalfPoints);
                        String awaySecondHalfPoints = c.isNull(indexAwaySecondHalfPoints) ? null : c.getString(indexAwaySecondHalfPoints);
                        // Entity built with the same 37-argument order as every other full-row
                        // reader.
                        AuthMatchEntity item = new AuthMatchEntity(id, match, competition, country, matchDate, kickoffTime, markets, formData, collectionDate, tipData, rst, statehdiff, stateddiff, stateadiff, book, fire, totalOddsCount, count, status, homeOverallFullTimeMetrics, awayOverallFullTimeMetrics, homeOverallFirstHalfMetrics, awayOverallFirstHalfMetrics, homeOverallSecondHalfMetrics, awayOverallSecondHalfMetrics, homeAtHomeFullTimeMetrics, awayAtAwayFullTimeMetrics, homeAtHomeFirstHalfMetrics, awayAtAwayFirstHalfMetrics, homeAtHomeSecondHalfMetrics, awayAtAwaySecondHalfMetrics, homeFullTimePoints, awayFullTimePoints, homeFirstHalfPoints, awayFirstHalfPoints, homeSecondHalfPoints, awaySecondHalfPoints);
                        result.add(item);
                    }
                    return result;
                } finally {
                    // Close, then release on the next line; both run even if a row fails to map.
                    c.close();
                    this.query.release();
                }
            }
            // Type 5 reads only column 0 of each row as a String, with no name lookup, so what
            // each element holds is whatever the query returns first. A Cursor with two rows gives
            // a list of two Strings in row order.
            case 5:
                // This c is declared directly in the switch body, so it stays in scope through
                // case 8. That is why case 7 and case 8 name their Cursors c2 and c3.
                Cursor c = ComposeModifierUtils.Y0(this.repository.database, this.query);
                try {
                    // Capacity hint; for 0 rows the loop never runs and an empty list is returned.
                    ArrayList result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        // Only position 0 decides what is read here; the column's name plays no
                        // part, and no isNull check is made.
                        String id = c.getString(0);
                        result.add(id);
                    }
                    return result;
                } finally {
                    // Close before release, matching every other branch; both run even when
                    // getString fails.
                    c.close();
                    this.query.release();
                }
            // Type 6 delegates, and readMatchesAndReleaseAll does its own close and release, so
            // this branch needs nothing else.
            case 6:
                return readMatchesAndReleaseAll();
            // Type 7 repeats the full-row mapping inline. Its Cursor is named c2 because the c
            // declared for case 5 is still in scope in this switch body.
            case 7:
                Cursor c2 = ComposeModifierUtils.Y0(this.repository.database, this.query);
                try {
                    // Lookups against c2, one per column, in the same order as the default block.
                    int indexId2 = TextUnits.W("id", c2);
                    int indexMatch2 = TextUnits.W("match", c2);
                    int indexCompetition2 = TextUnits.W("competition", c2);
                    int indexCountry2 = TextUnits.W("country", c2);
                    int indexMatchDate2 = TextUnits.W("matchDate", c2);
                    int indexKickoffTime2 = TextUnits.W("kickoffTime", c2);
                    int indexMarkets2 = TextUnits.W("markets", c2);
                    int indexFormData2 = TextUnits.W("formData", c2);
                    int indexCollectionDate2 = TextUnits.W("collectionDate", c2);
                    int indexTipData2 = TextUnits.W("tipData", c2);
                    int indexRst2 = TextUnits.W("rst", c2);
                    int indexStatehdiff2 = TextUnits.W("statehdiff", c2);
                    int indexStateddiff2 = TextUnits.W("stateddiff", c2);
                    int indexStateadiff2 = TextUnits.W("stateadiff", c2);
                    int indexBook2 = TextUnits.W("book", c2);
                    int indexFire2 = TextUnits.W("fire", c2);
                    int indexTotalOddsCount2 = TextUnits.W("totalOddsCount", c2);
                    int indexCount2 = TextUnits.W("count", c2);
                    int indexStatus2 = TextUnits.W("status", c2);
                    int indexHomeOverallFullTimeMetrics2 = TextUnits.W("homeoverallfulltimemetrics", c2);
                    int indexAwayOverallFullTimeMetrics2 = TextUnits.W("awayoverallfulltimemetrics", c2);
                    int indexHomeOverallFirstHalfMetrics2 = TextUnits.W("homeoverallfirsthalfmetrics", c2);
                    int indexAwayOverallFirstHalfMetrics2 = TextUnits.W("awayoverallfirsthalfmetrics", c2);
                    int indexHomeOverallSecondHalfMetrics2 = TextUnits.W("homeoverallsecondhalfmetrics", c2);
                    int indexAwayOverallSecondHalfMetrics2 = TextUnits.W("awayoverallsecondhalfmetrics", c2);
                    int indexHomeAtHomeFullTimeMetrics2 = TextUnits.W("homeathomefulltimemetrics", c2);
                    int indexAwayAtAwayFullTimeMetrics2 = TextUnits.W("awayatawayfulltimemetrics", c2);
                    int indexHomeAtHomeFirstHalfMetrics2 = TextUnits.W("homeathomefirsthalfmetrics", c2);
                    int indexAwayAtAwayFirstHalfMetrics2 = TextUnits.W("awayatawayfirsthalfmetrics", c2);
                    int indexHomeAtHomeSecondHalfMetrics2 = TextUnits.W("homeathomesecondhalfmetrics", c2);
                    int indexAwayAtAwaySecondHalfMetrics2 = TextUnits.W("awayatawaysecondhalfmetrics", c2);
                    int indexHomeFullTimePoints2 = TextUnits.W("homefulltimepoints", c2);
                    int indexAwayFullTimePoints2 = TextUnits.W("awayfulltimepoints", c2);
                    int indexHomeFirstHalfPoints2 = TextUnits.W("homefirsthalfpoints", c2);
                    int indexAwayFirstHalfPoints2 = TextUnits.W("awayfirsthalfpoints", c2);
                    int indexHomeSecondHalfPoints2 = TextUnits.W("homesecondhalfpoints", c2);
                    int indexAwaySecondHalfPoints2 = TextUnits.W("awaysecondhalfpoints", c2);
                    // Capacity hint; 0 rows gives an empty list.
                    ArrayList result2 = new ArrayList(c2.getCount());
                    while (c2.moveToNext()) {
                        String id2 = c2.getString(indexId2);
                        String match2 = c2.getString(indexMatch2);
                        String competition2 = c2.getString(indexCompetition2);
                        String country2 = c2.getString(indexCountry2);
                        String matchDate2 = c2.getString(indexMatchDate2);
                        String kickoffTime2 = c2.getString(indexKickoffTime2);
                        String markets2 = c2.getString(indexMarkets2);
                        String formData2 = c2.getString(indexFormData2);
                        String collectionDate2 = c2.getString(indexCollectionDate2);
                        String tipData2 = c2.isNull(indexTipData2) ? null : c2.getString(indexTipData2);
                        String rst2 = c2.isNull(indexRst2) ? null : c2.getString(indexRst2);
                        String statehdiff2 = c2.isNull(indexStatehdiff2) ? null : c2.getString(indexStatehdiff2);
                        String stateddiff2 = c2.isNull(indexStateddiff2) ? null : c2.getString(indexStateddiff2);
                        String stateadiff2 = c2.isNull(indexStateadiff2) ? null : c2.getString(indexStateadiff2);
                        String book2 = c2.isNull(indexBook2) ? null : c2.getString(indexBook2);
                        String fire2 = c2.isNull(indexFire2) ? null : c2.getString(indexFire2);
                        // totalOddsCount2 is a primitive int as in the other readers, and count2
                        // on the next line is nullable.
                        int totalOddsCount2 = c2.getInt(indexTotalOddsCount2);
                        Integer count2 = c2.isNull(indexCount2) ? null : c2.getInt(indexCount2);
                        String status2 = c2.isNull(indexStatus2) ? null : c2.getString(indexStatus2);
                        String homeOverallFullTimeMetrics2 = c2.isNull(indexHomeOverallFullTimeMetrics2) ? null : c2.getString(indexHomeOverallFullTimeMetrics2);
                        String awayOverallFullTimeMetrics2 = c2.isNull(indexAwayOverallFullTimeMetrics2) ? null : c2.getString(indexAwayOverallFullTimeMetrics2);
                        String homeOverallFirstHalfMetrics2 = c2.isNull(indexHomeOverallFirstHalfMetrics2) ? null : c2.getString(indexHomeOverallFirstHalfMetrics2);
                        String awayOverallFirstHalfMetrics2 = c2.isNull(indexAwayOverallFirstHalfMetrics2) ? null : c2.getString(indexAwayOverallFirstHalfMetrics2);
                        String homeOverallSecondHalfMetrics2 = c2.isNull(indexHomeOverallSecondHalfMetrics2) ? null : c2.getString(indexHomeOverallSecondHalfMetrics2);
                        String awayOverallSecondHalfMetrics2 = c2.isNull(indexAwayOverallSecondHalfMetrics2) ? null : c2.getString(indexAwayOverallSecondHalfMetrics2);
                        String homeAtHomeFullTimeMetrics2 = c2.isNull(indexHomeAtHomeFullTimeMetrics2) ? null : c2.getString(indexHomeAtHomeFullTimeMetrics2);
                        String awayAtAwayFullTimeMetrics2 = c2.isNull(indexAwayAtAwayFullTimeMetrics2) ? null : c2.getString(indexAwayAtAwayFullTimeMetrics2);
                        String homeAtHomeFirstHalfMetrics2 = c2.isNull(indexHomeAtHomeFirstHalfMetrics2) ? null : c2.getString(indexHomeAtHomeFirstHalfMetrics2);
                        String awayAtAwayFirstHalfMetrics2 = c2.isNull(indexAwayAtAwayFirstHalfMetrics2) ? null : c2.getString(indexAwayAtAwayFirstHalfMetrics2);
                        String homeAtHomeSecondHalfMetrics2 = c2.isNull(indexHomeAtHomeSecondHalfMetrics2) ? null : c2.getString(indexHomeAtHomeSecondHalfMetrics2);
                        String awayAtAwaySecondHalfMetrics2 = c2.isNull(indexAwayAtAwaySecondHalfMetrics2) ? null : c2.getString(indexAwayAtAwaySecondHalfMetrics2);
                        String homeFullTimePoints2 = c2.isNull(indexHomeFullTimePoints2) ? null : c2.getString(indexHomeFullTimePoints2);
                        String awayFullTimePoints2 = c2.isNull(indexAwayFullTimePoints2) ? null : c2.getString(indexAwayFullTimePoints2);
                        String homeFirstHalfPoints2 = c2.isNull(indexHomeFirstHalfPoints2) ? null : c2.getString(indexHomeFirstHalfPoints2);
                        String awayFirstHalfPoints2 = c2.isNull(indexAwayFirstHalfPoints2) ? null : c2.getString(indexAwayFirstHalfPoints2);
                        String homeSecondHalfPoints2 = c2.isNull(indexHomeSecondHalfPoints2) ? null : c2.getString(indexHomeSecondHalfPoints2);
                        String awaySecondHalfPoints2 = c2.isNull(indexAwaySecondHalfPoints2) ? null : c2.getString(indexAwaySecondHalfPoints2);
                        // Same argument order as the other readers, using the suffixed locals.
                        AuthMatchEntity item2 = new AuthMatchEntity(id2, match2, competition2, country2, matchDate2, kickoffTime2, markets2, formData2, collectionDate2, tipData2, rst2, statehdiff2, stateddiff2, stateadiff2, book2, fire2, totalOddsCount2, count2, status2, homeOverallFullTimeMetrics2, awayOverallFullTimeMetrics2, homeOverallFirstHalfMetrics2, awayOverallFirstHalfMetrics2, homeOverallSecondHalfMetrics2, awayOverallSecondHalfMetrics2, homeAtHomeFullTimeMetrics2, awayAtAwayFullTimeMetrics2, homeAtHomeFirstHalfMetrics2, awayAtAwayFirstHalfMetrics2, homeAtHomeSecondHalfMetrics2, awayAtAwaySecondHalfMetrics2, homeFullTimePoints2, awayFullTimePoints2, homeFirstHalfPoints2, awayFirstHalfPoints2, homeSecondHalfPoints2, awaySecondHalfPoints2);
                        result2.add(item2);
                    }
                    return result2;
                } finally {
                    // c2 is closed and query released in the usual order, whether or not mapping
                    // succeeded.
                    c2.close();
                    this.query.release();
                }
            // Type 8 does the same column-0 String read as type 5, with the Cursor named c3 for
            // the same scoping reason as c2.
            case 8:
                Cursor c3 = ComposeModifierUtils.Y0(this.repository.database, this.query);
                try {
                    // Sized from getCount() like the other lists; with no rows the empty list is
                    // returned.
                    ArrayList result3 = new ArrayList(c3.getCount());
                    while (c3.moveToNext()) {
                        // As in case 5, only column position 0 is read, with no isNull check.
                        String id3 = c3.getString(0);
                        result3.add(id3);
                    }
                    return result3;
                } finally {
                    // Closing c3 and releasing query here means type 8 leaves nothing for
                    // finalize() to do.
                    c3.close();
                    this.query.release();
                }
        }
    }

    /**
     * Entry point as a Callable, so the task can be handed to an executor. It chooses the result
     * shape by queryType and returns null only when a type 2 or type 3 read finds no row. An
     * unchecked exception from any read propagates out of this method after the Cursor has been
     * closed.
     */
    @Override
    public final Object call() {
        // Holds the result for the cases that use break; case 4 returns from inside its own try
        // instead.
        Object obj;
        switch (this.queryType) {
            // Types 0 and 1 go through loadResults, which forwards them to readMatches and
            // readMatchesAndRelease respectively.
            case 0:
                obj = loadResults();
                break;
            case 1:
                obj = loadResults();
                break;
            // Types 2 and 3 return one AuthMatchEntity or null. The difference in release timing
            // between them is settled in loadFirstMatch and finalize().
            case 2:
                obj = loadFirstMatch();
                break;
            case 3:
                obj = loadFirstMatch();
                break;
            // Type 4 reads a single integer from column 0 of the first row and never goes through
            // loadResults. If the first column of the only row holds 7, it returns Integer 7. With
            // no rows it returns Integer 0, so an empty result and a stored 0 look the same to the
            // caller.
            case 4:
                Cursor cursor = ComposeModifierUtils.Y0(this.repository.database, this.query);
                try {
                    // Only the first row is consulted; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        obj = Integer.valueOf(cursor.getInt(0));
                    } else {
                        obj = Integer.valueOf(0);
                    }
                    // Returning here runs finally first, closing the Cursor and releasing query
                    // before the Integer reaches the caller.
                    return obj;
                } finally {
                    cursor.close();
                    // Type 4 releases after every read, so it needs no case in finalize().
                    this.query.release();
                }
            // Types 5 to 8 each reach their own case in loadResults: 5 and 8 give lists of
            // Strings, 6 and 7 give lists of entities.
            case 5:
                obj = loadResults();
                break;
            case 6:
                obj = loadResults();
                break;
            case 7:
                obj = loadResults();
                break;
            case 8:
                obj = loadResults();
                break;
            // Unlisted types reach the default block of loadResults, which returns a full entity
            // list and releases query.
            default:
                obj = loadResults();
                break;
        }
        // One of the following: an ArrayList, an AuthMatchEntity, null, or the Integer from case
        // 4, which has already returned above.
        return obj;
    }

    // Queries of types 0 and 3 are not released after reading, so they are released here.
    @Override
    public final void finalize() throws Throwable {
        // Runs when the garbage collector finalizes this task, at a time the JVM does not
        // guarantee. For types 0 and 3 the query therefore stays unreleased until then, and is
        // never released if finalization does not happen.
        switch (this.queryType) {
            case 0:
                // Release for type 0, whose reads go through readMatches and never release query
                // themselves.
                this.query.release();
                break;
            case 3:
                // Release for type 3, whose reads go through loadFirstMatch, which releases only
                // for type 2. Neither this case nor case 0 calls super.finalize(), whose Object
                // version does nothing.
                this.query.release();
                break;
            default:
                // For other types the release happens in the read paths, if a read ran, so only
                // the superclass hook is called here.
                super.finalize();
                break;
        }
    }

    /**
     * Stores the three fields without checks. Nothing is read until call() or one of the public
     * loaders runs, and a task that is never invoked gets no release call except through
     * finalize() for types 0 and 3.
     */
    public MatchQueryTask(AuthMatchDao repository, i0 query, int queryType) {
        this.queryType = queryType;
        this.repository = repository;
        this.query = query;
    }
}
