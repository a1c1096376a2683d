/*
 * Two tests run the DAO singletons against the app's SQLite database under Robolectric. The first
 * saves a history row, saves the same object again to update it, reads it back and deletes it. The
 * second writes a version 1 database file by hand, built from the generated creation queries with
 * the newer columns cut out, and only then calls FlowManager.init, so the upgrade runs on that
 * file. It then checks that the old row survives and that the added columns can be written and
 * read. Calling init before the file is written and closed would create a current-version
 * database, and the migration would never run.
 */
package com.quanemex.mazona_sc.scale.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quanemex.mazona_sc.scale.dao.history.his.dao.HistoryDao;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable_Table;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * The application both tests pass to FlowManager.init; the second test also uses it to delete
     * and locate the database file.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void historySavedUpdatedQueriedDeleted() {
        // Must come before HistoryDao.getInstance() is used, because the DAO's queries go through
        // the database this opens.
        FlowManager.init(context);
        HistoryDao dao = HistoryDao.getInstance();
        ModelHistoryTable h = new ModelHistoryTable();
        h.userId = "u1";
        h.weight = 70.5f;
        h.protein = 18.2f;
        h.fatLevel = 3;
        dao.addHistoryData(h);
        // The id is 0 until the insert writes the row's generated key back into the object, so a
        // positive id shows the row was stored.
        assertTrue(h.id > 0);

        h.weight = 71f;
        dao.addHistoryData(h); // exists, so updated in place
        List<ModelHistoryTable> all = dao.queryAllHistoryData("u1");
        // Only one row, so the second addHistoryData replaced the row instead of adding one.
        assertEquals(1, all.size());
        assertEquals(71f, all.get(0).weight, 0.001f);
        // Protein and fatLevel were not touched before the second save and still come back, so the
        // update kept every column.
        assertEquals(18.2f, all.get(0).protein, 0.001f);
        assertEquals(3, all.get(0).fatLevel);
        // The test never sets sign, so -1 comes from the model's own default and not from Java's
        // int default of 0.
        assertEquals(-1, all.get(0).sign);

        dao.delHistoryData(h);
        // After the delete, user u1 has no history rows, and the single-row query returns null.
        assertNull(dao.queryOneHistoryData("u1"));
    }

    @Test
    public void oldMeasureTableGetsMigrationColumns() {
        // A version 1 database whose measure table lacks the baby columns and whose history table
        // lacks the version 3 ones.
        context.deleteDatabase("db_sc.db");
        // Creates the databases directory, because no database has been opened there yet and
        // openOrCreateDatabase needs the directory to exist.
        File file = context.getDatabasePath("db_sc.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Removes the three baby column definitions from the current CREATE statement. The
        // replaced text must match the generated query exactly; otherwise replace does nothing and
        // the table keeps those columns.
        old.execSQL(new ModelMeasureTable_Table(null).getCreationQuery().replace(", `isBaby` TEXT", "")
                .replace(", `weight_baby_lb` REAL", "").replace(", `weight_baby_kg` REAL", ""));
        String history = new ModelHistoryTable_Table(null).getCreationQuery();
        // Keeps the history CREATE statement up to the protein column and closes the parenthesis,
        // so protein and every later column are missing.
        old.execSQL(history.substring(0, history.indexOf(", `protein`")) + ")");
        // A row of the old schema with weight 60.5, which the upgrade must keep.
        old.execSQL("INSERT INTO `ModelMeasureTable`(`userId`,`weight`) VALUES (?,?)", new Object[]{"u1", 60.5});
        // Version 1 is below the current database version, so FlowManager's open helper runs the
        // upgrade when it opens the file.
        old.setVersion(1);
        // Closed so that FlowManager opens the file itself after init.
        old.close();

        FlowManager.init(context);
        MeasureDao dao = MeasureDao.getInstance();
        // The row written before the upgrade is still read back with weight 60.5.
        assertEquals(60.5f, dao.queryOneMeasureData("u1").weight, 0.001f);

        ModelMeasureTable m = new ModelMeasureTable();
        m.userId = "u2";
        m.isBaby = "bbxx";
        m.weight_baby_kg = 3.5f;
        // isBaby and weight_baby_kg exist only if the upgrade added them to the measure table.
        dao.addMeasureData(m);
        m.weight = 8f;
        dao.updateMeasureData(m); // found by its id
        ModelMeasureTable later = new ModelMeasureTable();
        later.userId = "u2";
        dao.addMeasureData(later);
        later.weight = 9f;
        dao.updateMeasureData(later); // the user's second row, not the first
        // User u2 now has two rows. The read returns the first row (weight 8, with the baby
        // fields), so the second row's update left the first untouched.
        ModelMeasureTable read = dao.queryOneMeasureData("u2");
        assertEquals("bbxx", read.isBaby);
        assertEquals(3.5f, read.weight_baby_kg, 0.001f);
        assertEquals(8f, read.weight, 0.001f);

        assertTrue(read.delete());
        // A successful delete also resets the object's id to 0.
        assertEquals(0, read.id);
        // With the first row gone, the single-row query returns the remaining one, with weight 9.
        assertEquals(9f, dao.queryOneMeasureData("u2").weight, 0.001f);
        assertTrue(later.delete());
        // Only the migrated row of user u1 is left.
        assertEquals(1, dao.queryAllMeasureData().size());

        // The score column sits after protein, which the old history table lacked, so saving and
        // reading it back shows the upgrade added the later history columns.
        ModelHistoryTable h = new ModelHistoryTable();
        h.userId = "u1";
        h.score = 88;
        HistoryDao.getInstance().addHistoryData(h);
        assertEquals(88, HistoryDao.getInstance().queryOneHistoryData("u1").score);
    }
}
