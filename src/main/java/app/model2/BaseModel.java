/*
 * Empty abstract base type that model classes such as ProgressRecord extend.
 */
package app.model2;

public abstract class BaseModel {
}
