package attributes;

public final class Attributes {

    public static final class StateAttributes {

        // Android attribute resource ids
        public static final int[] states = {16842948};

    }

}
