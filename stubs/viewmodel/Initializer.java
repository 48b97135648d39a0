// Stand-in for a view-model initializer: the model class and the factory that makes it.
package viewmodel;

public class Initializer {
    public Class modelClass;
    public Factory factory;

    public interface Factory {
        Object create(Extras extras);
    }
}
