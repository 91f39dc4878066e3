package cz.norsavo.brirarel;

// This class is needed to trigger the data binding process
public class DataBindingTriggerClass {
}
