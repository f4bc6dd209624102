/*
 * Stand-in for the GT library (com.gsls.gt.GT, not on Maven Central): only the members the app
 * calls, written from its callers. Base activity/fragment, toast and log, Glide hand-on, a sticky
 * EventBus delivering on the main thread, a circle progress dialog, window and keyboard helpers,
 * and Hibernate storing annotated beans in an SQLite database (android.database.sqlite).
 */
package com.gsls.gt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GT {

    private static final String TAG = "GT";
    private static Context context;

    /** Keeps the application context that toast and Hibernate use. */
    public static void build(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static Context context() {
        return context != null ? context : Utils.getApp();
    }

    public static void toast(Object msg) {
        Toast.makeText(context(), String.valueOf(msg), Toast.LENGTH_SHORT).show();
    }

    public static void log(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static class GT_Activity {
        public abstract static class BaseActivity extends AppCompatActivity {
            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                build(this);
            }

            public abstract void initView(Bundle savedInstanceState);
        }
    }

    public static class GT_Fragment {
        public abstract static class BaseFragment extends Fragment {
            /** The host activity, from onAttach on (HomeFragment hands it to the membership check). */
            protected Activity activity;

            @Override
            public void onAttach(Context context) {
                super.onAttach(context);
                activity = requireActivity();
            }

            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                initView(view, savedInstanceState);
            }

            public abstract void initView(View view, @Nullable Bundle savedInstanceState);
        }
    }

    public static class Glide {
        public static com.bumptech.glide.RequestManager with(Context context) {
            return com.bumptech.glide.Glide.with(context);
        }

        public static com.bumptech.glide.RequestManager with(Fragment fragment) {
            return com.bumptech.glide.Glide.with(fragment);
        }
    }

    public static class WindowUtils {
        public static void hideActionBar(Activity activity) {
            if (activity instanceof AppCompatActivity) {
                androidx.appcompat.app.ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) bar.hide();
            } else if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
        }
    }

    public static class ApplicationUtils {
        /** Hides the soft keyboard that the edit view holds. */
        public static void editKeyShrink(View editView, Activity activity) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
        }
    }

    public static class ProgressDialogUtils {
        public static ProgressDialog initCircleProgressDialog(Context context, boolean cancelable, String message) {
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(cancelable);
            dialog.setMessage(message);
            return dialog;
        }
    }

    /** Events go to registered objects' @Subscribe methods taking the event's type, on the main thread. */
    public static class EventBus {

        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.METHOD)
        public @interface Subscribe {
            boolean sticky() default false;
        }

        private static final EventBus DEFAULT = new EventBus();
        private final Map<Object, Boolean> subscribers = Collections.synchronizedMap(new WeakHashMap<>());
        private final Map<Object, String[]> stickyEvents = Collections.synchronizedMap(new LinkedHashMap<>());
        private final Handler main = new Handler(Looper.getMainLooper());

        public static EventBus getDefault() {
            return DEFAULT;
        }

        public void register(Object subscriber) {
            if (subscribers.put(subscriber, Boolean.TRUE) != null) return;
            List<Map.Entry<Object, String[]>> sticky;
            synchronized (stickyEvents) {
                sticky = new ArrayList<>(stickyEvents.entrySet());
            }
            for (Map.Entry<Object, String[]> e : sticky) deliver(subscriber, e.getKey(), e.getValue(), true);
        }

        /** Keeps the event for later registrations and delivers it to the current ones; names limit the methods. */
        public void postSticky(Object event, String... methodNames) {
            stickyEvents.put(event, methodNames);
            List<Object> now;
            synchronized (subscribers) {
                now = new ArrayList<>(subscribers.keySet());
            }
            for (Object s : now) deliver(s, event, methodNames, true);
        }

        private void deliver(Object subscriber, Object event, String[] names, boolean sticky) {
            for (Method m : subscriber.getClass().getMethods()) {
                Subscribe sub = m.getAnnotation(Subscribe.class);
                if (sub == null || (sticky && !sub.sticky())) continue;
                if (m.getParameterTypes().length != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
                if (names != null && names.length > 0 && !java.util.Arrays.asList(names).contains(m.getName())) continue;
                Runnable call = () -> {
                    try {
                        m.invoke(subscriber, event);
                    } catch (Exception e) {
                        Log.e(TAG, "EventBus delivery failed", e);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) call.run();
                else main.post(call);
            }
        }
    }

    /** Beans annotated with GT_Bean stored as rows of an SQLite table; the GT_Key int field is the row id. */
    public static class Hibernate {

        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.TYPE)
        public @interface GT_Bean {
            String setSqlNames() default "";
        }

        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        public @interface GT_Key {
        }

        private static final Gson GSON = new Gson();
        private SQLiteOpenHelper helper;
        private String whereClause;
        private String[] whereArgs;

        /** Opens (or creates) the database file {name}.db with a table for each bean class. */
        public Hibernate initialize(String name, int version, String password, Class<?>... beans) {
            helper = new SQLiteOpenHelper(context(), name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<?> c : beans) db.execSQL(createSql(c));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onCreate(db);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    onCreate(db);
                }
            };
            return this;
        }

        public Hibernate where(String clause, Object... args) {
            whereClause = clause;
            whereArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) whereArgs[i] = String.valueOf(args[i]);
            return this;
        }

        /** Deletes the rows matching the last where(...) (all rows without one). */
        public int deleteAll(Class<?> bean) {
            int n = helper.getWritableDatabase().delete(table(bean), whereClause, whereArgs);
            whereClause = null;
            whereArgs = null;
            return n;
        }

        public boolean save(Object bean) {
            try {
                ContentValues values = new ContentValues();
                Field key = null;
                for (Field f : fields(bean.getClass())) {
                    Object v = f.get(bean);
                    if (f.isAnnotationPresent(GT_Key.class)) {
                        key = f;
                        if (v instanceof Number && ((Number) v).longValue() == 0) continue;
                    }
                    put(values, f.getName(), v);
                }
                long id = helper.getWritableDatabase().insertWithOnConflict(table(bean.getClass()), null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                if (key != null && id != -1 && key.getType() == int.class) key.setInt(bean, (int) id);
                return id != -1;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        public <T> List<T> queryAll(Class<T> bean) {
            List<T> list = new ArrayList<>();
            try (Cursor c = helper.getReadableDatabase().query(table(bean), null, null, null, null, null, null)) {
                List<Field> fields = fields(bean);
                while (c.moveToNext()) {
                    T row = newInstance(bean);
                    for (Field f : fields) {
                        int i = c.getColumnIndex(f.getName());
                        if (i >= 0 && !c.isNull(i)) f.set(row, read(c, i, f));
                    }
                    list.add(row);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }

        private static <T> T newInstance(Class<T> c) {
            try {
                java.lang.reflect.Constructor<T> ctor = c.getDeclaredConstructor();
                ctor.setAccessible(true);
                return ctor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private static String table(Class<?> c) {
            GT_Bean b = c.getAnnotation(GT_Bean.class);
            return b != null && !b.setSqlNames().isEmpty() ? b.setSqlNames() : c.getSimpleName();
        }

        private static List<Field> fields(Class<?> c) {
            List<Field> out = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                out.add(f);
            }
            return out;
        }

        private static String createSql(Class<?> c) {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table(c)).append("\" (");
            boolean first = true;
            for (Field f : fields(c)) {
                if (!first) sb.append(", ");
                first = false;
                sb.append('"').append(f.getName()).append("\" ").append(sqlType(f.getType()));
                if (f.isAnnotationPresent(GT_Key.class)) sb.append(" PRIMARY KEY AUTOINCREMENT");
            }
            return sb.append(')').toString();
        }

        private static String sqlType(Class<?> t) {
            if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                    || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
                return "INTEGER";
            }
            if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
            return "TEXT";
        }

        @SuppressLint("NewApi")
        private static void put(ContentValues values, String col, Object v) {
            if (v == null) values.putNull(col);
            else if (v instanceof Boolean) values.put(col, (Boolean) v ? 1 : 0);
            else if (v instanceof Integer || v instanceof Short || v instanceof Byte) values.put(col, ((Number) v).intValue());
            else if (v instanceof Long) values.put(col, (Long) v);
            else if (v instanceof Float || v instanceof Double) values.put(col, ((Number) v).doubleValue());
            else if (v instanceof String) values.put(col, (String) v);
            else values.put(col, GSON.toJson(v));
        }

        private static Object read(Cursor c, int i, Field f) {
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) return c.getInt(i);
            if (t == long.class || t == Long.class) return c.getLong(i);
            if (t == short.class || t == Short.class) return c.getShort(i);
            if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
            if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
            if (t == float.class || t == Float.class) return c.getFloat(i);
            if (t == double.class || t == Double.class) return c.getDouble(i);
            if (t == String.class) return c.getString(i);
            return GSON.fromJson(c.getString(i), f.getGenericType());
        }
    }
}
