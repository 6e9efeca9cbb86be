package storage;

import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.database.AdDatabase;

/**
 * The ad SDK's store of ads: the DAO of its Room database, opened with the application AdManager
 * was started with.
 */
public final class AdDaoProvider {
    private AdDaoProvider() {
    }

    public static AdDao getAdDao() {
        return AdDatabase.getInstance(AdManager.get().getApp()).adDao();
    }
}
