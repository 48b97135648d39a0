// Stand-in for view-model creation extras: passed along, never read here.
package viewmodel;

public class Extras {
}
