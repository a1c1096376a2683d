/*
 * Builds the database definition for AppDatabase. It registers one model adapter for each of the
 * eight tables: user, measure, history and history-sign for the scale, and measure and history
 * each for ict and tmm. It then registers three migrations keyed by database version. All the work
 * happens in the constructor.
 */
package com.quanemex.mazona_sc.scale.dao.base;

import com.quanemex.mazona_sc.ict.dao.his.model.Ict_ModelHistoryTable_Table;
import com.quanemex.mazona_sc.ict.dao.measure.model.Ict_ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable_Table;
import com.quanemex.mazona_sc.scale.dao.history.sign.model.ModelHistorySignTable;
import com.quanemex.mazona_sc.scale.dao.history.sign.model.ModelHistorySignTable_Table;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.dao.user.model.ModelUserTable_Table;
import com.quanemex.mazona_sc.tmm.dao.his.model.Tmm_ModelHistoryTable_Table;
import com.quanemex.mazona_sc.tmm.dao.measure.model.Tmm_ModelMeasureTable_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * Written by hand in place of the database holder DBFlow's annotation processor would generate:
 * AppDatabase with its eight tables and three migrations. FlowManager.init loads it by this name.
 */
public final class GeneratedDatabaseHolder extends DatabaseDefinition {

    /**
     * The adapters are registered before the migrations, and each adapter receives this definition
     * as its database.
     */
    public GeneratedDatabaseHolder() {
        super(AppDatabase.class);
        addModelAdapter(new ModelUserTable_Table(this));
        addModelAdapter(new ModelMeasureTable_Table(this));
        addModelAdapter(new ModelHistoryTable_Table(this));
        addModelAdapter(new ModelHistorySignTable_Table(this));
        addModelAdapter(new Ict_ModelMeasureTable_Table(this));
        addModelAdapter(new Ict_ModelHistoryTable_Table(this));
        addModelAdapter(new Tmm_ModelMeasureTable_Table(this));
        addModelAdapter(new Tmm_ModelHistoryTable_Table(this));
        // The key is the database version the migration runs at: 2 runs on ModelMeasureTable, 3 on
        // ModelHistoryTable and 4 on ModelHistorySignTable. A device upgrading from version 1 to 4
        // gets all three, in version order.
        addMigration(2, new AppDatabase.Migration2UserData(ModelMeasureTable.class));
        addMigration(3, new AppDatabase.Migration2UserData_1(ModelHistoryTable.class));
        addMigration(4, new AppDatabase.Migration2UserData_2(ModelHistorySignTable.class));
    }
}
