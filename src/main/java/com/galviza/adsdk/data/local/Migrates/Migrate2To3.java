package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate2To3 extends Migration {

    public Migrate2To3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Nothing to carry: Migrate6To7 rebuilds ad_detail at version 7 (the table only caches what the
     * ad server sends).
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}
