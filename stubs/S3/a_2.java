// Stand-in for a consent SDK listener: only a type here.
package S3;

public abstract class a_2 {}
