/*
 * Stores the profile as separate SharedPreferences keys, with each setter writing through apply().
 * saveUser copies a server User into them: missing text fields become empty strings, while a null
 * rate, status or country keeps the stored value. Only setPhoto and setStatus post EventBus
 * events. setPhoto posts UserPhotoChanged only when the value changes, and setStatus posts
 * CleanerStatusChanged on every call. saveUser goes through setRawStatus, so it posts no status
 * event.
 */
package world.emop.cleaner.core.legacy;

import android.content.SharedPreferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import world.emop.cleaner.data.Country;

/**
 * The signed-in cleaner's profile, kept in the "user" preferences file beside the token that
 * AuthHolder keeps there; clear() removes the profile keys and leaves the token to AuthHolder.
 */
public class UserStorage {

  /**
   * Local status values that getStatus returns; only the remote value is stored, and setStatus
   * converts between the two.
   */
  public static final int STATUS_OFFLINE = 0;
  public static final int STATUS_ONLINE = 1;

  /**
   * clear() removes exactly these nine keys.
   */
  private static final String KEY_NAME = "name";
  private static final String KEY_SURNAME = "surname";
  private static final String KEY_PHONE = "phone";
  private static final String KEY_EMAIL = "email";
  private static final String KEY_ADDRESS = "address";
  private static final String KEY_PHOTO = "photo";
  private static final String KEY_RATE = "rate";
  private static final String KEY_STATUS = "status";
  private static final String KEY_COUNTRY = "country";

  private final SharedPreferences prefs;
  private final EventBus bus;

  public UserStorage(SharedPreferences prefs, EventBus bus) {
    this.prefs = prefs;
    this.bus = bus;
  }

  /**
   * Each text getter returns an empty string for a key that was never written or was cleared.
   */
  public String getName() { return prefs.getString(KEY_NAME, ""); }
  public void setName(String value) { prefs.edit().putString(KEY_NAME, value).apply(); }

  public String getSurname() { return prefs.getString(KEY_SURNAME, ""); }
  public void setSurname(String value) { prefs.edit().putString(KEY_SURNAME, value).apply(); }

  public String getPhone() { return prefs.getString(KEY_PHONE, ""); }
  public void setPhone(String value) { prefs.edit().putString(KEY_PHONE, value).apply(); }

  public String getEmail() { return prefs.getString(KEY_EMAIL, ""); }
  public void setEmail(String value) { prefs.edit().putString(KEY_EMAIL, value).apply(); }

  public String getAddress() { return prefs.getString(KEY_ADDRESS, ""); }
  public void setAddress(String value) { prefs.edit().putString(KEY_ADDRESS, value).apply(); }

  public String getPhoto() { return prefs.getString(KEY_PHOTO, ""); }
  public void setPhoto(String value) {
    // value must be non-null, since equals is called on it; saveUser passes an empty string for a
    // missing photo.
    if (!value.equals(getPhoto())) {
      prefs.edit().putString(KEY_PHOTO, value).apply();
      bus.post(new UserPhotoChanged());
    }
  }

  /**
   * 0 before any rate has been stored.
   */
  public float getRate() { return prefs.getFloat(KEY_RATE, 0f); }
  public void setRate(float value) { prefs.edit().putFloat(KEY_RATE, value).apply(); }

  /** The STATUS the server sent (User.REMOTE_STATUS_*). */
  public int getRawStatus() { return prefs.getInt(KEY_STATUS, User.REMOTE_STATUS_OFFLINE); }
  public void setRawStatus(int value) { prefs.edit().putInt(KEY_STATUS, value).apply(); }

  /** STATUS_ONLINE unless the server status is offline. */
  public int getStatus() {
    // Example: raw 1 gives STATUS_ONLINE, raw 0 gives STATUS_OFFLINE, and any other raw value such
    // as 2 also counts as online.
    return getRawStatus() == User.REMOTE_STATUS_OFFLINE ? STATUS_OFFLINE : STATUS_ONLINE;
  }
  public void setStatus(int value) {
    // Any value other than STATUS_ONLINE is stored as remote offline.
    boolean online = value == STATUS_ONLINE;
    setRawStatus(online ? User.REMOTE_STATUS_ONLINE : User.REMOTE_STATUS_OFFLINE);
    bus.post(new CleanerStatusChanged(online));
  }

  public Country getCountry() {
    String iso = prefs.getString(KEY_COUNTRY, null);
    // A missing key gives null; a stored ISO code goes back through Country.getByIso.
    return iso == null ? null : Country.Companion.getByIso(iso);
  }
  public void setCountry(Country value) {
    // Putting a null string removes the key, so getCountry then returns null.
    prefs.edit().putString(KEY_COUNTRY, value == null ? null : value.getIso()).apply();
  }

  /** Copies the server's user; the photo is the first document's thumbnail. */
  public void saveUser(User user) {
    setName(orEmpty(user.getName()));
    setSurname(orEmpty(user.getSurname()));
    setPhone(orEmpty(user.getPhone()));
    setEmail(orEmpty(user.getEmail()));
    setAddress(orEmpty(user.getAddress()));
    // A null rate, status or country leaves the earlier stored value in place rather than
    // resetting it.
    if (user.getRate() != null) setRate(user.getRate());
    if (user.getStatus() != null) setRawStatus(user.getStatus());
    if (user.getCountry() != null) setCountry(Country.Companion.getByIso(user.getCountry()));
    List<Document> documents = user.getDocuments();
    // No documents, or a null thumb URL, stores an empty photo; if the photo was non-empty before,
    // UserPhotoChanged is posted.
    setPhoto(documents == null || documents.isEmpty() ? "" : orEmpty(documents.get(0).getThumbUrl()));
  }

  public void clear() {
    prefs.edit()
        .remove(KEY_NAME).remove(KEY_SURNAME).remove(KEY_PHONE).remove(KEY_EMAIL)
        .remove(KEY_ADDRESS).remove(KEY_PHOTO).remove(KEY_RATE).remove(KEY_STATUS)
        .remove(KEY_COUNTRY)
        .apply();
  }

  private static String orEmpty(String value) {
    return value == null ? "" : value;
  }
}
