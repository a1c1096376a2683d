// Stand-in for play-services-fitness (not served): the Fit history of the signed-in accounts,
// kept in memory for the process. An insert keeps the data set under the account's e-mail and
// succeeds.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryClient {

    private static final Map<String, List<DataSet>> HISTORY = new HashMap<>();

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (HISTORY) {
            HISTORY.computeIfAbsent(account.getEmail(), k -> new ArrayList<>()).add(dataSet);
        }
        return Tasks.forResult(null);
    }

    /** The data sets inserted for this client's account so far, oldest first. */
    public List<DataSet> getDataSets() {
        synchronized (HISTORY) {
            return new ArrayList<>(HISTORY.getOrDefault(account.getEmail(), new ArrayList<>()));
        }
    }
}
