// Stand-in for a consent SDK listener role: only a type here.
package S3;

public interface f_2 {}
