// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: base of the models;
// writes itself through the adapter registered for its class.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseModel {

    public boolean save() {
        ModelAdapter adapter = FlowManager.getModelAdapter(getClass());
        return adapter.save(this);
    }

    public boolean update() {
        ModelAdapter adapter = FlowManager.getModelAdapter(getClass());
        return adapter.update(this);
    }

    public boolean delete() {
        ModelAdapter adapter = FlowManager.getModelAdapter(getClass());
        return adapter.delete(this);
    }
}
