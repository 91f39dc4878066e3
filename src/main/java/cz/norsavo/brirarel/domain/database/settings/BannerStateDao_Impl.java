package cz.norsavo.brirarel.domain.database.settings;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import cz.norsavo.brirarel.model.database.BannerStatePersisted;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerStateDao_Impl implements BannerStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerStatePersisted> __insertionAdapterOfBannerStatePersisted;

  public BannerStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerStatePersisted = new EntityInsertionAdapter<BannerStatePersisted>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `banner_states` (`id`,`seen`,`closed`,`updated`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BannerStatePersisted entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.getSeen() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getClosed() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final Long _tmp_2 = SettingsDatabaseTypeConverters.INSTANCE.toDatabase(entity.getUpdated());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final BannerStatePersisted state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerStatePersisted.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
