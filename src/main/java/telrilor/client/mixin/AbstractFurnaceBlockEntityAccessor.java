/*
 * Mixin implements these three getters on class_2609 when the class loads, each returning the int
 * field named in its @Accessor, so casting an instance to this interface reads those fields.
 */
package telrilor.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2609;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_2609.class)
public interface AbstractFurnaceBlockEntityAccessor {
    @Accessor("field_11989")
    int telrilor$getCookingTimeSpent();

    @Accessor("field_11988")
    int telrilor$getCookingTotalTime();

    @Accessor("field_11981")
    int telrilor$getBurnTime();
}
