/*
 * Builds DataStore instances. createDefault replaces the omitted arguments selected by a bitmask
 * and then calls create. create substitutes a handler when none is given and turns the migration
 * list into one initializer before constructing a DataStoreImpl.
 */
package app.datastore;

import P7.O_2;
import P7.P_2;
import P7.X0_2;
import P7.e0_2;

import java.util.List;

import app.collections.u_2;

import z7.t_2;

public final class DataStoreFactory {
    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    private DataStoreFactory() {
    }

    public static DataStore createDefault(DataStoreFactory dataStoreFactory, Serializer serializer, V1.b_2 errorHandler, List migrations, O_2 scope, y7.a_2 produceFile, int i, Object obj) {
        // Each set bit marks an omitted argument: 2 for the error handler, 4 for migrations and 8
        // for scope. For example, i = 12 replaces migrations and scope but keeps the given
        // handler.
        if ((i & 2) != 0) {
            errorHandler = null;
        }
        if ((i & 4) != 0) {
            migrations = u_2.n();
        }
        if ((i & 8) != 0) {
            scope = P_2.a(e0_2.b().k0(X0_2.b(null, 1, null)));
        }
        return dataStoreFactory.create(serializer, errorHandler, migrations, scope, produceFile);
    }

    public final DataStore create(Serializer serializer, V1.b_2 errorHandler, List migrations, O_2 scope, y7.a_2 produceFile) {
        t_2.f(serializer, "serializer");
        t_2.f(migrations, "migrations");
        t_2.f(scope, "scope");
        t_2.f(produceFile, "produceFile");
        // A null errorHandler is replaced with a new V1.a_2, so DataStoreImpl always receives a
        // handler.
        ErrorHandler handler = errorHandler == null ? new V1.a_2() : errorHandler;
        return new DataStoreImpl(produceFile, serializer, u_2.e(MigrationInitializer.Companion.getInitializer(migrations)), handler, scope);
    }
}
