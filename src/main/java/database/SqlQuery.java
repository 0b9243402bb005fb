/*
 * A SQL string paired with a step that binds its arguments to a statement.
 */
package database;

public interface SqlQuery {
    void bindTo(SqlStatement sqlStatement);

    String getSql();
}
