/*
 * Copy-on-write builder over a Message. It starts from a mutable copy of an immutable default.
 * buildPartial freezes that copy in place and returns it. ensureMutable swaps in a fresh mutable
 * instance merged from the frozen one, so later writes go to a new object.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final Message defaultInstance;
    public Message builder;

    public AbstractMessageBuilder(final Message defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The check runs before newMutableInstance, so a mutable default never yields a builder;
        // `throw null` raises a NullPointerException after the report.
        if (defaultInstance.isMutable()) {
            ErrorReporter.report("Default instance must be immutable.");
            throw null;
        }
        this.builder = defaultInstance.newMutableInstance();
    }

    public final Message buildChecked() {
        Message message = buildPartial();
        // getClass() throws NullPointerException if buildPartial returned null.
        message.getClass();
        if (!Message.isInitialized(message, true)) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    public final Message buildPartial() {
        if (!builder.isMutable()) {
            return builder;
        }
        Message message = builder;
        message.getClass();
        SchemaRegistry r = SchemaRegistry.INSTANCE;
        Schema schema = r.getSchema(message.getClass());
        schema.makeImmutable(message);
        message.markImmutable();
        return this.builder;
    }

    /**
     * Ensure that the builder is mutable.
     */
    public final void ensureMutable() {
        if (!builder.isMutable()) {
            Message newBuilder = defaultInstance.newMutableInstance();
            SchemaRegistry r = SchemaRegistry.INSTANCE;
            Schema schema = r.getSchema(newBuilder.getClass());
            schema.mergeFrom(newBuilder, this.builder);
            this.builder = newBuilder;
        }
    }

    @Override
    public final Object clone() {
        // The clone shares the frozen message, so each builder gets its own copy on its next
        // ensureMutable.
        AbstractMessageBuilder builder = (AbstractMessageBuilder) defaultInstance.newInstance(5);
        builder.builder = buildPartial();
        return builder;
    }
}
